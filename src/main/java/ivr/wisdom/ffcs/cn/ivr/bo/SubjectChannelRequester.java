/*
 * Posts a signed request for one page of a subject channel, ten items per page. The subject id and
 * page are fixed at construction, so loading the next page needs a new instance with the next
 * number.
 */
package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 专题频道节目：one page of the videos of a subject channel, with its header and the user's subscribe id.
 */
public class SubjectChannelRequester {
    private Context context;
    private String subjectId;
    private int page;

    public SubjectChannelRequester(Context context, String subjectId, int page) {
        this.context = context;
        this.subjectId = subjectId;
        this.page = page;
    }

    public void request(ResponseCallback callback) {
        SignedPost.send(context, ApiUrls.subjectChannelInfoUrl, callback, null, "vr_subject_channel_id", subjectId, "page_num", page + "", "page_size", "10");
    }
}
