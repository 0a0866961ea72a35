package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

import ivr.wisdom.ffcs.cn.ivr.model.AdvertisingEntity;

import java.util.List;

/**
 * 广告：the adverts of one type ("1" home, "8" search, "9" VIP).
 */
public class AdvertisingManager {
    private static final AdvertisingManager instance = new AdvertisingManager();

    public static AdvertisingManager getInstance() {
        return instance;
    }

    /**
     * Nothing stores a list here, so the banners always request their adverts.
     */
    public List<AdvertisingEntity> getAdvertisingEntity() {
        return null;
    }

    public void requestAdvertising(Context context, String type, ResponseCallback callback) {
        SignedPost.send(context, ApiUrls.advInfoUrl, callback, null, "adv_type", type);
    }
}
