/*
 * Builds and sends the request for the VR channel list. sendRequestVRChannelList hands off to a
 * private method that puts device identifiers and fixed client fields into a string map, adds a
 * sign field built from the timestamp, and posts the map as JSON to ApiUrls.channelImmersionUrl
 * through HttpRequestTask. The response goes to the caller's ResponseCallback, and nothing is kept
 * between calls.
 */
package obrarex.menu.request;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.config.AppConfig;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.base.HttpRequestTask;
import cn.welravia.wisdom.tools.CryptoUtils;
import cn.welravia.wisdom.tools.DeviceUtils;
import cn.welravia.wisdom.tools.JsonParser;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.TimeUtils;
import com.example.resource.ResourceIds;

import java.util.HashMap;
import java.util.Map;

/**
 * VR栏目请求Bo
 */
public class VRChannelListBo {
    private void reqListVrSubjectChannelParams(Context mContext, ResponseCallback callback) {
        //id查询栏目，分类列表
        Map<String, String> encKeyValues = new HashMap<String, String>();
        // 获取IMSI
        String subscriberId = DeviceUtils.getSubscriberId(mContext);
        // When the subscriber ID comes back empty, a fixed sixteen-character default is used so
        // the imsi field is not left empty.
        if (StringUtils.isEmpty(subscriberId)) {
            subscriberId = "0000000000000000";
        }
        // 获取设备唯一标识(IMEI)
        String IMEI = DeviceUtils.getDeviceId(mContext);
        // The timestamp is read once and reused as the timestamp field and inside the signature,
        // so both carry the same value.
        String timestamp = TimeUtils.getTimestamp();
        encKeyValues.put("product_id", "icity");
        encKeyValues.put("os_type", "android");
        encKeyValues.put("city_code", "unknown");
        encKeyValues.put("org_code", "unknown");
        encKeyValues.put("base_line", AppConfig.baseLineValue);
        encKeyValues.put("mobile", "unknown");
        encKeyValues.put("client_version", "" + DeviceUtils.getVersionCode(mContext));
        encKeyValues.put("timestamp", timestamp);
        encKeyValues.put("client_type", mContext.getString(ResourceIds.StringRes.version_name_update));
        encKeyValues.put("longitude", "unknown");
        encKeyValues.put("latitude", "unknown");
        encKeyValues.put("client_channel_type", mContext.getString(ResourceIds.StringRes.version_name_update));
        encKeyValues.put("imsi", subscriberId);
        encKeyValues.put("imei", IMEI);

        // The sign is built in two steps. An MD5 digest is taken of a fixed string, keySecondary
        // and the timestamp, then the timestamp and that digest are passed as a two-element array
        // to CryptoUtils.encryptAndEncode with keyPrimary. Any exception is rethrown unchecked, so
        // no request is sent without a sign.
        try {
            String result = "unknown";
            String md5 = CryptoUtils.md5(result, AppConfig.keySecondary, timestamp);
            String[] data = new String[2];
            data[0] = timestamp;
            data[1] = md5;
            String reqStr = CryptoUtils.encryptAndEncode(AppConfig.keyPrimary, data);
            encKeyValues.put("sign", reqStr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        String requestUrl = ApiUrls.channelImmersionUrl;
        HttpRequestTask httpReq = HttpRequestTask
                .create(callback,  mContext, null);
        httpReq.setContentType("application/json;charset=UTF-8");
        // The body is the whole map serialized by JsonParser, which matches the JSON content type
        // set above; the third argument is the same string resource sent as client_type.
        httpReq.setRequestInfo(requestUrl, JsonParser.toJson(encKeyValues), mContext.getString(ResourceIds.StringRes.version_name_update));
        httpReq.execute();
    }

    public void sendRequestVRChannelList(Context mContext, ResponseCallback callback) {
        reqListVrSubjectChannelParams(mContext, callback);
    }
}
