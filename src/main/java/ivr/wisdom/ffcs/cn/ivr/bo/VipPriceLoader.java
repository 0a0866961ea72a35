/*
 * Posts a signed request with no extra fields to the VIP check URL. queryVipPrice sends exactly
 * the same request as checkVipStatus, and the raw reply goes to the callback either way.
 */
package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 会员状态：whether the logged-in user is VIP, and from when to when.
 */
public class VipPriceLoader {
    private Context context;

    public VipPriceLoader(Context context) {
        this.context = context;
    }

    public void checkVipStatus(ResponseCallback callback) {
        SignedPost.send(context, ApiUrls.checkVipUserUrl, callback, null);
    }

    public void queryVipPrice(ResponseCallback callback) {
        checkVipStatus(callback);
    }
}
