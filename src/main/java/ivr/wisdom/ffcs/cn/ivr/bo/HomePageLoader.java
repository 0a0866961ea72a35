package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 首页栏目：the channel sections of the home tab (type "0") or the VIP tab (type "1"), and 换一批.
 */
public class HomePageLoader {
    private Context context;

    public HomePageLoader(Context context) {
        this.context = context;
    }

    public void checkVipStatus(ResponseCallback callback, String type) {
        SignedPost.send(context, ApiUrls.vrInfoIndexUrl, callback, null, "type", type);
    }

    /**
     * 换一批：page of the channel's videos.
     */
    public void refreshHomePage(int channelId, int page, ResponseCallback callback) {
        SignedPost.send(context, ApiUrls.vrInfoIndexExchangeUrl, callback, null,
                "vr_channel_id", channelId + "", "page_num", page + "");
    }
}
