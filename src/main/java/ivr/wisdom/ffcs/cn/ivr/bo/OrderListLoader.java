/*
 * Posts a signed rank request through SignedPost with the period from construction as its only
 * field, rank_type. The callback receives the reply, and no class is given to parse it into.
 */
package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 排行榜：the videos ranked by play count over a period, "WEEK" or "YEAR".
 */
public class OrderListLoader {
    private Context context;
    private String period;

    public OrderListLoader(Context context, String period) {
        this.context = context;
        this.period = period;
    }

    public void loadOrders(ResponseCallback callback) {
        SignedPost.send(context, ApiUrls.infoRankUrl, callback, null, "rank_type", period);
    }
}
