package cn.welravia.wisdom.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Description:
 * 以 HttpURLConnection 发送请求体（JSON 文本），解析报文 {"status","desc","data"}<br/>
 */
public class HttpClient2 {

	private final String method;
	/** data 要解析成的类；ApiResponse2 及其子类表示只要报文本身 */
	private final Class<?> objClass;
	private String body, userAgent;
	private final Map<String, String> headers = new LinkedHashMap<String, String>();
	private HttpURLConnection connection;

	public HttpClient2(String method, Class<?> objClass) {
		this.method = method;
		this.objClass = objClass;
	}

	public void setClientInfo(String body, String userAgent) {
		this.body = body;
		this.userAgent = userAgent;
	}

	public void addHeader(String name, String value) {
		headers.put(name, value);
	}

	public ApiResponse2 execute(String url) throws Exception {
		connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(30000);
		connection.setRequestMethod(method.toUpperCase(Locale.US));
		if (userAgent != null) {
			connection.setRequestProperty("User-Agent", userAgent);
		}
		for (Map.Entry<String, String> header : headers.entrySet()) {
			connection.setRequestProperty(header.getKey(), header.getValue());
		}
		if (body != null) {
			connection.setDoOutput(true);
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
		}
		int code = connection.getResponseCode();
		String text = readAll(code < 400 ? connection.getInputStream() : connection.getErrorStream());
		JSONObject reply = text.length() == 0 ? null : JSON.parseObject(text);
		if (reply == null) {
			throw new IOException("HTTP " + code + " without a reply body");
		}
		ApiResponse2 response = new ApiResponse2();
		response.setStatus(reply.getString("status"));
		response.setDesc(reply.getString("desc"));
		response.setData(reply.getString("data"));
		response.setHttpResult(response.getData());
		if (objClass != null && !ApiResponse2.class.isAssignableFrom(objClass)
				&& response.isSuccess() && response.getData() != null) {
			response.setObj(JSON.parseObject(response.getData(), objClass));
		}
		return response;
	}

	static String readAll(InputStream in) throws IOException {
		if (in == null) {
			return "";
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		try {
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
		}
		return out.toString("UTF-8");
	}

	public void release() {
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
	}
}
