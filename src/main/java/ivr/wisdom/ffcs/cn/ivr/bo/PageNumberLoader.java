/*
 * Sends a signed request to the collect list URL for the page that the caller passes to
 * loadPageNumber. The page size is always ten, and the page number is sent as text.
 */
package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 我的收藏：one page of the logged-in user's favourite videos.
 */
public class PageNumberLoader {
    private Context context;

    public PageNumberLoader(Context context) {
        this.context = context;
    }

    public void loadPageNumber(ResponseCallback callback, int page) {
        SignedPost.send(context, ApiUrls.listCollectVrInfoUrl, callback, null, "page_num", page + "", "page_size", "10");
    }
}
