package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 批量删除收藏：removes the logged-in user's favourites of the given video ids.
 */
public class FavoriteBatchDeleter {

    public void deleteFavorites(Context context, int[] ids, ResponseCallback callback) {
        StringBuilder idList = new StringBuilder();
        for (int id : ids) {
            idList.append(idList.length() > 0 ? "," : "").append(id);
        }
        SignedPost.send(context, ApiUrls.batchDeleteCollectUrl, callback, null, "vr_info_ids", idList.toString());
    }
}
