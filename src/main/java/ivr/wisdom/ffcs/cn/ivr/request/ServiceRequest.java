/*
 * Posts to a service route under the host URL with a signed JSON body. The constructor puts the
 * sub-route into the URL pattern. getParams builds a fresh client and device map with a new
 * timestamp and sign on each call, and getBodyParams returns that map, so CityPostRequest.getBody
 * serializes it as a JSON object.
 */
package ivr.wisdom.ffcs.cn.ivr.request;

import cn.welravia.common.ApiUrls;
import cn.welravia.config.AppConfig;
import cn.welravia.wisdom.tools.CryptoUtils;
import cn.welravia.wisdom.tools.DateUtils;
import cn.welravia.wisdom.tools.DeviceUtils;
import cn.welravia.wisdom.tools.StringUtils;

import com.android.volley.Response;

import ivr.wisdom.ffcs.cn.ivr.base.IVRApplication;
import ivr.wisdom.ffcs.cn.ivr.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ServiceRequest extends CityPostRequest {

    /**
     * Static final: read once when the class loads, so later host changes do not reach these URLs.
     */
    public final static String hostUrl = ApiUrls.getHostUrl();
    /**
     * The %s takes the sub-route; for example "getsubsservice" gives hostUrl +
     * "icity-api-client-v7/icity/service/v7/getsubsservice".
     */
    public final static String serviceUrlFormat = hostUrl + "icity-api-client-v7/icity/service/v7/%s";


    public final static String fallbackHostUrl = ApiUrls.getFallbackHostUrl();

    public ServiceRequest(String subRoute, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(String.format(serviceUrlFormat, subRoute), listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        IVRApplication.getInstance();
        // Formatted at call time, so each call gets its own timestamp and therefore its own sign.
        String timestamp = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss");

        Map<String, String> params = new HashMap<String, String>();

        params.put("product_id", "icity_ivr_vr");
        params.put("client_type", "icity_ivr_vr");
        params.put("client_version", DeviceInfo.getVersionCode() + "");
        params.put("client_channel_type", "icity_ivr_vr");
        params.put("os_type", DeviceUtils.getPlatform());
        // org_code and city_code (below) both use AppConfig.servicePort.
        params.put("org_code", AppConfig.servicePort);
        params.put("base_line", "400");
        params.put("timestamp", timestamp);
        params.put("imsi", DeviceInfo.getIMSI());
        params.put("imei", DeviceInfo.getIMEI());
        String phoneNo = "unknown";
        if (StringUtils.isEmpty(phoneNo))
            phoneNo = "unknown";
        params.put("mobile", phoneNo);
        params.put("longitude", "unknown");
        params.put("latitude", "unknown");
        params.put("city_code", AppConfig.servicePort);

        try {
            // The first digest input joins mobile, IMSI and IMEI with "$", such as
            // "unknown$<imsi>$<imei>", followed by the salt and the timestamp.
            String signSrc = CryptoUtils.md5(
                    phoneNo + "$" + DeviceInfo.getIMSI() + "$" + DeviceInfo.getIMEI(),
                    "SIGN_SALT_PLACEHOLDER",
                    timestamp);
            String sign = CryptoUtils.encryptAndEncode("SIGN_KEY_PLACEHOLDER", new String[]{timestamp, signSrc});
            params.put("sign", sign);
        } catch (Exception e) {
            // If signing fails, the map is still returned without a sign, and the request goes out
            // unsigned.
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public String getBodyContentType() {
        // Sets the Content-Type header to match the JSON that getBody writes.
        return "application/json";
    }

    @Override
    public Map getBodyParams() {
        return getParams();
    }
}
