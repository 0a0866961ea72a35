package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 栏目影片：one page of a channel's videos in the order PLAY_COUNT or EFFECT_TIME.
 */
public class ChannelPageLoader {
    private Context context;

    public ChannelPageLoader(Context context) {
        this.context = context;
    }

    public void loadDefaultChannelPage(int channelId, String orderType, int page, ResponseCallback callback) {
        loadDefaultChannelPage(channelId, orderType, page, 10, callback);
    }

    public void loadDefaultChannelPage(int channelId, String orderType, int page, int pageSize, ResponseCallback callback) {
        SignedPost.send(context, ApiUrls.channelVrInfoUrl, callback, null, "vr_channel_id", channelId + "",
                "order_type", orderType, "page_num", page + "", "page_size", pageSize + "");
    }

    public void requestVrList(int channelId, String orderType, int page, ResponseCallback callback) {
        loadDefaultChannelPage(channelId, orderType, page, callback);
    }
}
