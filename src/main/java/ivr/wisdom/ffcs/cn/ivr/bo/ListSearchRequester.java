/*
 * Stores one search's keyword and paging values, then load posts them through SignedPost.send to
 * ApiUrls.searchInfosUrl and passes the reply to the caller's callback.
 */
package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 搜索：one page of the videos whose title or introduction holds the keyword.
 */
public class ListSearchRequester {
    private Context context;
    private String page;
    private String pageSize;
    private String keyword;

    /**
     * Page and page size stay strings and are neither parsed nor range-checked here.
     */
    public ListSearchRequester(Context context, String page, String pageSize, String keyword) {
        this.context = context;
        this.page = page;
        this.pageSize = pageSize;
        this.keyword = keyword;
    }

    public void load(ResponseCallback callback) {
        // The arguments after the null alternate between names and values: keyword, page_num and
        // page_size.
        SignedPost.send(context, ApiUrls.searchInfosUrl, callback, null, "keyword", keyword, "page_num", page, "page_size", pageSize);
    }
}
