/*
 * Builds a JSON POST that carries client, device and account fields plus a channel id and a mobile
 * list, signs it, and sends it through HttpRequestTask to the white-list check URL.
 * sendSignedRequest fills one string map, takes a digest of the channel id, the list, a fixed salt
 * and the request's timestamp, encrypts that digest with the timestamp under a fixed key, and
 * serializes the map as the body. The outcome reaches the caller only through the given
 * ResponseCallback.
 */
package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.base.HttpRequestTask;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.CryptoUtils;
import cn.welravia.wisdom.tools.DeviceUtils;
import cn.welravia.wisdom.tools.JsonParser;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.TimeUtils;

import java.util.HashMap;
import java.util.Map;

public class IvrPostSender {
    public void sendSignedRequest(Context context, String linkid, String blackList, ResponseCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        // Read once: the same value goes into the timestamp field, the digest and the encrypted
        // sign, so a second clock read could make them disagree.
        String current_timestamp = TimeUtils.getTimestamp();
        String subscriberId = DeviceUtils.getSubscriberId(context);
        // A missing subscriber id becomes a fixed run of zeros, so the imsi field is never empty.
        if (StringUtils.isEmpty(subscriberId)) subscriberId = "0000000000000000";
        String deviceId = DeviceUtils.getDeviceId(context);

        params.put("os_type", "android");
        params.put("city_code", "unknown");
        params.put("org_code", "unknown");
        params.put("base_line", ApiUrls.baseLine);
        params.put("client_version", DeviceUtils.getVersionCode(context) + "");
        params.put("timestamp", current_timestamp);
        params.put("product_id", "icity");
        // client_type and client_channel_type both use this same string resource, which is also
        // passed to the request task below.
        params.put("client_type", context.getString(R.string.version_name_update));
        params.put("longitude", "unknown");
        params.put("latitude", "unknown");
        params.put("client_channel_type", context.getString(R.string.version_name_update));
        params.put("imsi", subscriberId);
        params.put("imei", deviceId);
        params.put("vr_channel_id", linkid);
        // The blackList argument is sent under the white_list_mobile key and is also a signing
        // input.
        params.put("white_list_mobile", blackList);
        params.put("mobile", SessionManager.getInstance().getAccount(context));

        try {
            // Digest inputs go in this order: channel id, list, salt, timestamp. Changing the
            // order or any value changes the sign.
            String signSrc = CryptoUtils.md5(
                    linkid,
                    blackList,
                    "SIGN_SALT_PLACEHOLDER",
                    current_timestamp);
            String sign = CryptoUtils.encryptAndEncode("SIGN_KEY_PLACEHOLDER", new String[]{current_timestamp, signSrc});
            params.put("sign", sign);
        } catch (Exception e) {
            // A signing failure aborts the call with an unchecked exception before any request is
            // created.
            throw new RuntimeException(e);
        }

        String url = ApiUrls.checkWhiteListUrl;
        HttpRequestTask requestTask = HttpRequestTask.create(callback, context, null);
        requestTask.setContentType("application/json;charset=UTF-8");
        // The body is the whole map as JSON, sign included, so every field must be in the map
        // before this line.
        requestTask.setRequestInfo(url, JsonParser.toJson(params), context.getString(R.string.version_name_update));
        requestTask.execute();
    }
}
