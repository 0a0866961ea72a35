package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 专题频道列表：one page of the subject channels of a VR channel, with the user's subscribe ids.
 */
public class ChannelPageRequester {
    private Context context;
    private String channelId;
    private int page;

    public ChannelPageRequester(Context context, String channelId, int page) {
        this.context = context;
        this.channelId = channelId;
        this.page = page;
    }

    public void load(ResponseCallback callback) {
        SignedPost.send(context, ApiUrls.subjectChannelUrl, callback, null, "vr_channel_id", channelId, "page_num", page + "", "page_size", "10");
    }
}
