/*
 * Posts one signed subscribe request carrying the current subscribe id as text together with the
 * subject channel id. Both are fixed at construction, so a caller that gets a new id back in the
 * reply needs a new instance before toggling again.
 */
package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 订阅频道：subscribes the user to a subject channel, or unsubscribes; the reply's data is the new subscribe id (0 when off).
 */
public class SubscribeRequester {
    private Context context;
    private int subscribeId;
    private String subjectId;

    public SubscribeRequester(Context context, int subscribeId, String subjectId) {
        this.context = context;
        this.subscribeId = subscribeId;
        this.subjectId = subjectId;
    }

    public void request(ResponseCallback callback) {
        SignedPost.send(context, ApiUrls.subscribeSubjectChannelUrl, callback, null, "subscribe_id", subscribeId + "", "vr_subject_channel_id", subjectId);
    }
}
