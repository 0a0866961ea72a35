/*
 * Runs one configured HTTP request as a background task: create builds it, setRequestInfo and
 * optionally setContentType must be called before execution, and doInBackground hands off to
 * request. request sets client info and headers on an HttpClient2, executes, and on success parses
 * the JSON body into responseClass and stores it on the response. Any exception produces a
 * response with status "-1", and the client is released in every case.
 */
package cn.welravia.wisdom.base;

import android.content.Context;

import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.HttpClient2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.tools.DeviceUtils;
import cn.welravia.wisdom.tools.ErrorLogger;
import cn.welravia.wisdom.tools.JsonParser;
import cn.welravia.wisdom.tools.StringUtils;

/**
 * Description:
 * 此类封装HTTP请求通用操作<br/>
 *
 */
public class HttpRequestTask extends
		HttpTask {
	/**
	 * No setter exists, so every request uses this method.
	 */
	private String method = "post";
	private String url, appKey;
	private String userAgent;
	private String contentType;
	
	/**
	 * When null, the body is not parsed and obj stays unset.
	 */
	private Class<?> responseClass;
	
	/**
	 * 创建httpTask
	 * @param responseCallBack http回调函数
	 * @param context
	 * @return
	 */
	public static HttpRequestTask create(ResponseCallback responseCallBack, Context context, Class<?> responseClass) {
		return new HttpRequestTask(responseCallBack,context,responseClass);
	}
	
	/**
	 * 构造httpTask
	 * @param responseCallBack http回调函数
	 * @param context 上下文
	 */
	private HttpRequestTask(ResponseCallback responseCallBack,Context context, Class<?> responseClass) {
		super(responseCallBack,context);
		this.responseClass=responseClass;
	}
	
	/**
	 * 设置请求协议的消息类型
	 * @param contentType
	 */
	public void setContentType(String contentType){
		this.contentType=contentType;
	} 
	/**
	 * 构建UserAgent
	 * @param context 上下文
	 * @param appName 应用标识
	 * @return
	 */
	public static String buildUserAgent(Context context, String appName) {
		// Produces "Client(appName/versionCode;platform/osVersion;brand;width*height)".
		StringBuffer sb = new StringBuffer();
		sb.append("Client").append("(")
				.append(appName + "/" + DeviceUtils.getVersionCode(context))
				.append(";")
				// clientVersion
				.append(DeviceUtils.getPlatform()).append("/")
				// platform
				.append(DeviceUtils.getOsVersion()).append(";")
				// osversion
				.append(DeviceUtils.getBrand()).append(";")
				// device model
				.append(DeviceUtils.getScreenWidth(context)).append("*")
				// screen resolution
				.append(DeviceUtils.getScreenHeight(context)).append(")");
		return sb.toString();
	}
	
	/**
	 * 设置请求信息
	 * @param url http请求地址
	 * @param appKey 请求标识
	 * @param appName 应用名称
	 */
	public void setRequestInfo(String url, String appKey, String appName) {
		this.url = url;
		this.appKey = appKey;
		// The user agent is built once here from the inherited context, not at request time.
		userAgent = buildUserAgent(mContext, appName);
	}

	protected ApiResponse2 request(Void... params) {
	    HttpClient2 httpClient = new HttpClient2(method, ApiResponse2.class);
	    
		// Pre-filled so the catch block has an object; if execute returns null, isSuccess throws,
		// and the catch replaces the null with a new response.
		ApiResponse2 response=new ApiResponse2();
		try {
			httpClient.setClientInfo(appKey,userAgent);
			//设置非POST表单提交的头文件的ContentType
			if(!StringUtils.isEmpty(contentType)){
				httpClient.addHeader("content-Type", contentType);
			}
			response = httpClient.execute(url);
			
			if(response.isSuccess()){
				String httpResult=response.getHttpResult();
				// Parsing needs both a non-empty body and a target class; otherwise obj is left
				// unset.
				if(!StringUtils.isEmpty(httpResult)&&responseClass!=null){
					response.setObj(JsonParser.parse(httpResult, responseClass));
				}
			}
		} catch (Exception e) {
			ErrorLogger.log("请求数据异常，异常信息：" + e);
			if (null == response)
				response = new ApiResponse2();
			// Overwrites the status even when execute already returned a response, so callers see
			// "-1" for any failure.
			response.setStatus("-1");
		} finally {
			// Release runs on both success and failure paths.
			if (null != httpClient)
				httpClient.release();
			httpClient = null;
		}
		return response;
	}
	
	@Override
	protected Object doInBackground(Object[] params) {
		// The params are not used by request.
		return request((Void[])params);
	}

}
