/*
 * Sends a favourite request for one non-live VR video. The JSON body holds the shared client and
 * device fields, vr_info_id, collect_id, and the session's account and user id. Unlike the
 * id-signed requests, the signature is computed over the mobile account. The same mobile value is
 * put in the body, so body and signature match. The body is posted through HttpRequestTask to the
 * collect URL, and the callback receives the result.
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
 * 收藏单个vr视频(非直播)
 * 
 * @ClassName: CollectVrInfoBo
 */
public class CollectVrInfoBo {
	
    /**
     * collect_id is passed through as given; this method does not interpret it.
     */
    public  void request(Context ctx, int vr_info_id,int collect_id, ResponseCallback callback) {

    	Map<String, Object> params = new HashMap<String, Object>();
    	String timestamp= TimeUtils.getTimestamp();
    	
    	// =================== 设备相关 ===================
    	String imsi = DeviceUtils.getSubscriberId(ctx);
    	// An empty subscriber id is sent as sixteen zeros instead.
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
    	params.put("longitude", "unknown");
        params.put("latitude", "unknown");
    	params.put("client_channel_type", ctx.getString(ResourceIds.StringRes.version_name_update));
        // =================== 设备相关 ===================
    	params.put("imsi",imsi);
    	//添加序列号
    	params.put("imei",imei);
    	
    	// =================== 动态参数 ===================
       	// vr_info_id
    	params.put("vr_info_id", vr_info_id);
     
    	params.put("collect_id", collect_id);
    	
    	// The account is read once and used for both the mobile field and the MD5 input. There is
    	// no empty-value fallback here, unlike ThumpUpVrInfoBo.
    	String mobile = SessionManager.getInstance().getAccount(ctx);
    	int  userId =  SessionManager.getInstance().getUserId(ctx);
    	params.put("mobile", mobile);
    	params.put("user_id",userId);
    	
    	String param=null;
    	try {
    		// MD5 over the account, keyed with the body's timestamp, is encrypted together with
    		// that timestamp. A failure becomes a RuntimeException and no request is made.
    		param = CryptoUtils.encryptAndEncode("ENCRYPT_KEY_PLACEHOLDER",new String[] {timestamp,CryptoUtils.md5(mobile, "SIGN_KEY_PLACEHOLDER",timestamp)});
		 
    	} catch (Exception e) {
			throw new RuntimeException(e);
		}
		params.put("sign",param);
			//请求参数
    	String url  = ApiUrls.collectVrInfoUrl;
    	// The configured task runs asynchronously, and its outcome goes to callback.
    	HttpRequestTask httpTask = HttpRequestTask.create(callback, ctx, null);
		httpTask.setContentType("application/json;charset=UTF-8");
  		httpTask.setRequestInfo(url,JsonParser.toJson(params),ctx.getString(ResourceIds.StringRes.version_name_update));
  	    httpTask.execute();
    }
}
