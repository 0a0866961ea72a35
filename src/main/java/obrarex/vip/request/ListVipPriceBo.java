/*
 * Sends a signed POST to ApiUrls.vipProductUrl, with null as its last argument, and passes the
 * reply to the caller's callback. It holds only the Context that the sender needs.
 */
package obrarex.vip.request;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

import ivr.wisdom.ffcs.cn.ivr.bo.SignedPost;

/**
 * vip价格列表：the VIP products on sale, a JSON array.
 */
public class ListVipPriceBo {
    private Context context;

    public ListVipPriceBo(Context context) {
        this.context = context;
    }

    public void reqListVrSubjectChannel(ResponseCallback callback) {
        SignedPost.send(context, ApiUrls.vipProductUrl, callback, null);
    }
}
