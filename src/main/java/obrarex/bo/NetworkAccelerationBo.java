/*
 * Requests network acceleration for a given handling type and rule. A lazily created single
 * instance builds a JSON body of client and device fields, taking city and org codes from
 * AppConfig.servicePort. It signs the body over a string joined from the literal mobile value,
 * imsi and imei. Unlike the other request classes, it serializes with fastjson's JSON.toJSONString
 * rather than JsonParser. The response reaches a typed ResponseCallback of ApiResponse2.
 */
package obrarex.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.config.AppConfig;
import cn.welravia.wisdom.base.HttpRequestTask;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.tools.CryptoUtils;
import cn.welravia.wisdom.tools.DeviceUtils;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.TimeUtils;

import com.alibaba.fastjson.JSON;
import com.example.resource.ResourceIds;

import java.util.HashMap;
import java.util.Map;

/**
 * 加速下载业务
 * @ClassName: NetworkAccelerationBo
 * 
 */
public class NetworkAccelerationBo {
	/**
	 * Holds the shared instance; it stays null until the first getInstance call creates it.
	 */
	public static NetworkAccelerationBo bo;
	private NetworkAccelerationBo(){
		
	}
	/**
	 * Lazily creates the instance on first use and returns that same object on later calls.
	 */
	public static NetworkAccelerationBo getInstance(){
		if(bo==null){
			bo=new NetworkAccelerationBo();
		}
		return bo;
	}

	/**
	 * handleType and rule are copied into the body unchanged as handle_type and rule.
	 */
	public void getNetworkAcceleration(Context ctx,String handleType, String rule, ResponseCallback<ApiResponse2> callback) {
		Map<String, Object> params = new HashMap<String, Object>();
    	String timestamp= TimeUtils.getTimestamp();
    	// =================== 设备相关 ===================
    	String imsi = DeviceUtils.getSubscriberId(ctx);
    	// An empty subscriber id becomes sixteen zeros, and that same value is also used in the
    	// signature input below.
    	if(StringUtils.isEmpty(imsi)){
    		imsi= "0000000000000000"; 
    	}
    	String imei=DeviceUtils.getDeviceId(ctx);
    	// =================== 设备相关 ===================
    	params.put("mobile", "unknown");
    	params.put("os_type","android");
    	params.put("product_id", "icity");
    	// 地市编码
    	params.put("city_code", AppConfig.servicePort);
    	params.put("org_code", AppConfig.servicePort);
    	params.put("client_type", ctx.getString(ResourceIds.StringRes.version_name_update));
    	params.put("client_version", DeviceUtils.getVersionCode(ctx)+ ""); 
    	
    	params.put("base_line",ApiUrls.baseLine);
    	params.put("timestamp", timestamp);
        params.put("longitude", "unknown");
        params.put("latitude", "unknown");
    	params.put("client_channel_type", ctx.getString(ResourceIds.StringRes.version_name_update));
        // =================== 设备相关 ===================
    	params.put("imsi",imsi);
    	//添加序列号
    	params.put("imei",imei);
    	// first_time carries the same value as timestamp.
    	params.put("first_time", timestamp);
    	params.put("handle_type", handleType);
    	params.put("rule", rule);
    	
    	// =================== 业务参数 ===================
    	String param=null;
		try {
			// The MD5 input joins three parts with '$'. With no subscriber id it becomes
			// "unknown$0000000000000000$" followed by the device id. Any exception is rethrown as
			// a RuntimeException.
			param = CryptoUtils.encryptAndEncode("ENCRYPT_KEY_PLACEHOLDER",new String[] {timestamp,CryptoUtils.md5("unknown"+"$"+imsi+"$"+imei, "SIGN_KEY_PLACEHOLDER",timestamp)});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		params.put("sign",param);
		//请求参数
    	String url  = ApiUrls.networkSpeedUpUrl;
		HttpRequestTask httpTask = HttpRequestTask.create(callback, ctx,
		null);
		httpTask.setContentType("application/json;charset=UTF-8");
  		// The map is serialized here with fastjson, so null values and key order follow fastjson's
  		// defaults.
  		httpTask.setRequestInfo(url,JSON.toJSONString(params),ctx.getString(ResourceIds.StringRes.version_name_update));
  	    httpTask.execute();
        
    }
	

}
