/*
 * Asks the server whether a VR item with the given id is currently live. The request body carries
 * the shared client and device fields, vr_info_id, and the logged-in account from SessionManager
 * as mobile. It is signed over the id with the body's timestamp and posted as JSON to the
 * broadcast-status URL. The result reaches the caller only through the callback.
 */
package obrarex.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.personcenter.session.SessionManager;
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
 * 直播状态
 * 
 * @ClassName: BroadcastStatusBo
 */
public class BroadcastStatusBo {
	
    /**
     * Builds the body, the signature and the task anew on each call; the class keeps no state
     * between calls.
     */
    public  void request(Context ctx, int vr_info_id, ResponseCallback callback) {
    	Map<String, Object> params = new HashMap<String, Object>();
    	String timestamp= TimeUtils.getTimestamp();
    	// =================== 设备相关 ===================
    	String imsi = DeviceUtils.getSubscriberId(ctx);
    	// An empty subscriber id is replaced with sixteen zeros.
    	if(StringUtils.isEmpty(imsi)){
    		imsi= "0000000000000000"; 
    	}
    	String imei=DeviceUtils.getDeviceId(ctx);
    	// =================== 设备相关 ===================
    	params.put("os_type","android");
    	params.put("city_code", "unknown");
    	params.put("org_code", "unknown");
    	params.put("base_line",ApiUrls.baseLine);
    	params.put("client_version", DeviceUtils.getVersionCode(ctx)+"");
    	params.put("timestamp", timestamp);
        params.put("product_id", "icity");
        params.put("client_type", ctx.getString(ResourceIds.StringRes.version_name_update));
        // =================== 设备相关 ===================
    	params.put("longitude", "unknown");
    	params.put("latitude", "unknown");
    	params.put("client_channel_type", ctx.getString(ResourceIds.StringRes.version_name_update));
    	params.put("imsi",imsi);
    	params.put("imei",imei);
    	// =================== 动态参数 ===================
       	// 所属直播id
    	params.put("vr_info_id", vr_info_id);
    	// Unlike the play-count request, mobile here is the session account, with no fallback when
    	// it is empty.
    	params.put("mobile", SessionManager.getInstance().getAccount(ctx));
 
    	// =================== 业务参数 ===================
    		
    		String param=null;
			try {
				// Signs the id's decimal text with the same timestamp as the body. Any crypto
				// exception aborts the call as a RuntimeException before anything is sent.
				param = CryptoUtils.encryptAndEncode("ENCRYPT_KEY_PLACEHOLDER",new String[] {timestamp,CryptoUtils.md5(String.valueOf(vr_info_id), "SIGN_KEY_PLACEHOLDER",timestamp)});
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			params.put("sign",param);
			
    	//请求参数
    	String url  = ApiUrls.isBeingBroadcastUrl;
    	// Creates the task with the caller's callback; the content type is set before the body and
    	// execute().
    	HttpRequestTask httpTask = HttpRequestTask.create(callback, ctx, null);
		httpTask.setContentType("application/json;charset=UTF-8");
  		httpTask.setRequestInfo(url,JsonParser.toJson(params),ctx.getString(ResourceIds.StringRes.version_name_update));
  	    httpTask.execute();
    }
}
