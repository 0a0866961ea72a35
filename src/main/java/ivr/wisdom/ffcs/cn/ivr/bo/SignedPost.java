/*
 * Builds each request body from fixed client params, device and session values, the caller's
 * name/value pairs and a sign, then sends it as a JSON post on an HttpRequestTask. All the loaders
 * in this package call send, so the common params and the signing are done in one place.
 */
package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.base.HttpRequestTask;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.CryptoUtils;
import cn.welravia.wisdom.tools.DeviceUtils;
import cn.welravia.wisdom.tools.JsonParser;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the common signed params plus a request's own fields (name, value, name, value ...) as
 * JSON, like IvrPostSender. With a responseClass the reply's data is also parsed into getObj().
 */
public class SignedPost {

    public static void send(Context context, String url, ResponseCallback callback, Class<?> responseClass,
                            String... fields) {
        Map<String, String> params = new HashMap<String, String>();
        // The timestamp is read once, so the timestamp param and the sign are built from the same
        // value.
        String current_timestamp = TimeUtils.getTimestamp();
        String subscriberId = DeviceUtils.getSubscriberId(context);
        // When no subscriber id is available, a fixed run of zeros is used for both the imsi param
        // and the sign input.
        if (StringUtils.isEmpty(subscriberId)) subscriberId = "0000000000000000";
        String deviceId = DeviceUtils.getDeviceId(context);
        String mobile = SessionManager.getInstance().getAccount(context);

        params.put("os_type", "android");
        params.put("city_code", "unknown");
        params.put("org_code", "unknown");
        params.put("base_line", ApiUrls.baseLine);
        params.put("client_version", DeviceUtils.getVersionCode(context) + "");
        params.put("timestamp", current_timestamp);
        params.put("product_id", "icity");
        params.put("client_type", context.getString(R.string.version_name_update));
        params.put("longitude", "unknown");
        params.put("latitude", "unknown");
        params.put("client_channel_type", context.getString(R.string.version_name_update));
        params.put("imsi", subscriberId);
        params.put("imei", deviceId);
        params.put("mobile", mobile);
        // Caller fields are put after the common params, so a field with a common name replaces
        // that param. A trailing name with no value is skipped, and no fields at all sends only
        // the common params.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            params.put(fields[i], fields[i + 1]);
        }

        try {
            // The digest covers mobile, subscriber id, device id, a fixed salt and the timestamp.
            // The sign then packs the timestamp with that digest under a fixed key. It is put
            // last, so no caller field can replace it.
            String signSrc = CryptoUtils.md5(mobile, subscriberId, deviceId, "SIGN_SALT_PLACEHOLDER", current_timestamp);
            params.put("sign", CryptoUtils.encryptAndEncode("SIGN_KEY_PLACEHOLDER", new String[]{current_timestamp, signSrc}));
        } catch (Exception e) {
            // Any crypto failure is rethrown unchecked, so send throws and no request is made.
            throw new RuntimeException(e);
        }

        HttpRequestTask requestTask = HttpRequestTask.create(callback, context, responseClass);
        requestTask.setContentType("application/json;charset=UTF-8");
        // The version name string is passed here as a request argument as well as being sent as
        // client_type and client_channel_type. responseClass goes to the task as given.
        requestTask.setRequestInfo(url, JsonParser.toJson(params), context.getString(R.string.version_name_update));
        requestTask.execute();
    }
}
