/*
 * Posts a signed orders request for the page fixed at construction, ten orders per page. Every
 * call to load sends that same page again, so paging needs a new instance for each page.
 */
package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 我的订单：one page of the logged-in user's pay orders.
 */
public class PayHistoryRequester {
    private Context context;
    private int page;

    public PayHistoryRequester(Context context, int page) {
        this.context = context;
        this.page = page;
    }

    public void load(ResponseCallback callback) {
        SignedPost.send(context, ApiUrls.ordersUrl, callback, null, "page_num", page + "", "page_size", "10");
    }
}
