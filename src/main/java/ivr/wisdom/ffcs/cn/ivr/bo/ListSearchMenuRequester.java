package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 搜索菜单：the menus shown as tabs on the search screen.
 */
public class ListSearchMenuRequester {
    private Context context;

    public ListSearchMenuRequester(Context context) {
        this.context = context;
    }

    public void load(ResponseCallback callback) {
        SignedPost.send(context, ApiUrls.searchMenusUrl, callback, null);
    }
}
