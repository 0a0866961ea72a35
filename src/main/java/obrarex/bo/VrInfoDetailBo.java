/*
 * Fetches the detail record of one VR item. Unlike the other request classes, this one is an
 * instance that holds a Context and the item id, given to the constructor. The public entry method
 * delegates to a second method that builds the body. That body includes the shared device fields,
 * the session account as mobile, the item id and first_time, with a signature over the id string.
 * It sends base_line from its own field "400" instead of ApiUrls.baseLine, and posts the JSON to
 * the detail URL.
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
 * vr项目封面Bo业务处理
 * 
 * @ClassName: VrInfoDetailBo
 */
public class VrInfoDetailBo {
	
    /**
     * Fixed value for the base_line field, used instead of ApiUrls.baseLine.
     */
    private String base_line = "400";
   
    private Context mContext;
     
    /**
     * Kept as a String and sent as text, unlike the int id in the other request classes; the same
     * string feeds the MD5.
     */
    private String vr_info_id;
    
    /**
     * Both values are stored for later requests, and each request uses the stored context for
     * device reads, resources and the task.
     */
    public VrInfoDetailBo(Context mContext, String vr_info_id){
    	this.mContext = mContext;
    	this.vr_info_id = vr_info_id;
    }
    
    /**
     * Only delegates; both methods can be called directly with the same effect.
     */
    public void reqListVrSubjectChannelVrInfo(ResponseCallback callback) {
 
        reqListVrSubjectChannelVrInfoParams(callback);
        
    }
    public void reqListVrSubjectChannelVrInfoParams(ResponseCallback callback) {

    	Map<String, Object> params = new HashMap<String, Object>();
    	String timestamp= TimeUtils.getTimestamp();
    	
    	// =================== 设备相关 ===================
    	String imsi = DeviceUtils.getSubscriberId(mContext);
    	// An empty subscriber id is sent as sixteen zeros.
    	if(StringUtils.isEmpty(imsi)){
    		imsi= "0000000000000000"; 
    	}
    	String imei=DeviceUtils.getDeviceId(mContext);
    	// =================== 设备相关 ===================
    	params.put("os_type","android");
    	params.put("city_code", "unknown");
    	params.put("org_code", "unknown");
    	params.put("base_line",base_line);
    	
    	// mobile is the session account, taken without a fallback for an empty value.
    	params.put("mobile",SessionManager.getInstance().getAccount(mContext));
       	
    	params.put("client_version", DeviceUtils.getVersionCode(mContext)+ "");
    	params.put("timestamp", timestamp);
        params.put("product_id", "icity");
        params.put("client_type", mContext.getString(ResourceIds.StringRes.version_name_update));
    	params.put("longitude", "unknown");
        params.put("latitude", "unknown");
    	params.put("client_channel_type", mContext.getString(ResourceIds.StringRes.version_name_update));
        // =================== 设备相关 ===================
    	params.put("imsi",imsi);
    	//添加序列号
    	params.put("imei",imei);
    	// =================== 动态参数 ===============
    	params.put("vr_info_id", vr_info_id);
    	// first_time repeats the request timestamp.
    	params.put("first_time", timestamp);
       	// =================== 业务参数 ===================
    		
    		String param=null;
			try {
				// The stored id string is passed to MD5 as given; a null id would reach
				// CryptoUtils unchanged. Failures are rethrown as a RuntimeException.
				param = CryptoUtils.encryptAndEncode("ENCRYPT_KEY_PLACEHOLDER",new String[] {timestamp,CryptoUtils.md5(vr_info_id, "SIGN_KEY_PLACEHOLDER",timestamp)});
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			params.put("sign",param);
		
    	//请求参数
    	String url  = ApiUrls.vrInfoDetailUrl;
 
		// The task gets the caller's callback and the stored context; execute() runs after the
		// content type and body are set.
		HttpRequestTask httpTask = HttpRequestTask.create(callback, mContext,
		null);
		httpTask.setContentType("application/json;charset=UTF-8");
  		httpTask.setRequestInfo(url,JsonParser.toJson(params),mContext.getString(ResourceIds.StringRes.version_name_update));
  	    httpTask.execute();
        
    }
    
}
