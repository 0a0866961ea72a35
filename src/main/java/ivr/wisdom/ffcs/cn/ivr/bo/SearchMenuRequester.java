/*
 * Posts a signed request to the same rank URL that OrderListLoader uses, but with channel id,
 * order type and search menu id in place of rank_type. All three values are fixed at construction,
 * and the menu id is sent as text.
 */
package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 搜索菜单排行：the ranked videos of one search menu, by its channel and order type.
 */
public class SearchMenuRequester {
    private Context context;
    private String channelId;
    private String orderType;
    private int menuId;

    public SearchMenuRequester(Context context, String channelId, String orderType, int menuId) {
        this.context = context;
        this.channelId = channelId;
        this.orderType = orderType;
        this.menuId = menuId;
    }

    public void load(ResponseCallback callback) {
        SignedPost.send(context, ApiUrls.infoRankUrl, callback, null, "vr_channel_id", channelId, "order_type", orderType, "search_menu_id", menuId + "");
    }
}
