/*
 * Reports one view of a non-live VR video to the play-log endpoint. request fills a map with
 * client and device fields plus vr_info_id, then adds a signature. The signature is built from the
 * same timestamp as the body and from the video id. The map is sent as a JSON body through
 * HttpRequestTask, and the response goes to the caller's callback.
 */
package obrarex.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.base.HttpRequestTask;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.tools.CryptoUtils;
import cn.welravia.wisdom.tools.DeviceUtils;
import cn.welravia.wisdom.tools.JsonParser;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.TimeUtils;

import com.example.resource.ResourceIds;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加vr视频的观看统计(非直播)
 * 
 * @ClassName: AddVideoPlayerCountBo
 */
public class AddVideoPlayerCountBo {
	
    /**
     * Fire-and-forget: the method returns nothing, and the outcome arrives only through callback.
     */
    public  void request(Context ctx, int vr_info_id, ResponseCallback callback) {

    	Map<String, Object> params = new HashMap<String, Object>();
    	String timestamp= TimeUtils.getTimestamp();
    	// =================== 设备相关 ===================
    	String imsi = DeviceUtils.getSubscriberId(ctx);
    	// If the subscriber id is empty, a fixed string of sixteen zeros is sent in its place, so
    	// the imsi field is never empty.
    	if(StringUtils.isEmpty(imsi)){
    		imsi= "0000000000000000"; 
    	}
    	String imei=DeviceUtils.getDeviceId(ctx);
    	
    	// =================== 设备相关 ===================
    	
    	params.put("os_type","android");
    	params.put("city_code", "unknown");
    	params.put("org_code", "unknown");
    	params.put("base_line",ApiUrls.baseLine);
    	params.put("mobile", "unknown");
    	params.put("client_version", DeviceUtils.getVersionCode(ctx)+ "");
    	params.put("timestamp", timestamp);
        params.put("product_id", "icity");
        // client_type and client_channel_type are both read from the same string resource.
        params.put("client_type", ctx.getString(ResourceIds.StringRes.version_name_update));
    	params.put("longitude", "unknown");
        params.put("latitude", "unknown");
    	params.put("client_channel_type", ctx.getString(ResourceIds.StringRes.version_name_update));
        // =================== 设备相关 ===================
    	params.put("imsi",imsi);
    	//添加序列号
    	params.put("imei",imei);
       	// vr_info_id
    	params.put("vr_info_id", vr_info_id);
        // HashMap accepts the null, so the user_id key is present in the map with no value.
        params.put("user_id", null);
    	String param=null;
        	
			try {
				// The signature is an MD5 over the decimal text of the id (for example 42 becomes
				// "42"), keyed and timed with the body's timestamp, then encrypted together with
				// that timestamp. Any failure becomes a RuntimeException before a request is
				// created.
				param = CryptoUtils.encryptAndEncode("ENCRYPT_KEY_PLACEHOLDER",new String[] {timestamp,CryptoUtils.md5(String.valueOf(vr_info_id), "SIGN_KEY_PLACEHOLDER",timestamp)});
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			params.put("sign",param);
			
			
    	//请求参数
    	String url  = ApiUrls.addPlayLogUrl;
    	
  		// The task is configured with a content type and a body before execute(). The last
  		// argument to setRequestInfo reuses the same version-name string resource.
  		HttpRequestTask httpTask = HttpRequestTask.create(callback, ctx,
			null);
		httpTask.setContentType("application/json;charset=UTF-8");
  		httpTask.setRequestInfo(url,JsonParser.toJson(params),ctx.getString(ResourceIds.StringRes.version_name_update));
  	    httpTask.execute();
        
    }
	
}
