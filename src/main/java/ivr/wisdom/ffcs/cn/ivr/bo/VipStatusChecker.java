/*
 * Posts a signed request to the home page top channels URL with the caller's type string as its
 * only field. The reply goes to the callback unparsed.
 */
package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 顶部频道：the channel tabs of the home tab (type "0") or the VIP tab (type "1").
 */
public class VipStatusChecker {
    private Context context;

    public VipStatusChecker(Context context) {
        this.context = context;
    }

    public void checkVipStatus(ResponseCallback callback, String type) {
        SignedPost.send(context, ApiUrls.homePageTopChannelsUrl, callback, null, "type", type);
    }
}
