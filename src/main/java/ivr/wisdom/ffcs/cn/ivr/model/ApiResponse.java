/*
 * Holds a reply's status and raw data. Only the exact string "0" counts as success, so a null or
 * empty status is a failure.
 */
package ivr.wisdom.ffcs.cn.ivr.model;

/**
 * 服务接口的应答 {"status","desc","data"}; data stays an org.json value (JSONArray, JSONObject ...).
 */
public class ApiResponse {
	private String status;
	private Object data;

	public ApiResponse(String status, Object data) {
		this.status = status;
		this.data = data;
	}

	/**
	 * "0" is success.
	 */
	public boolean isSuccess() {
		return "0".equals(status);
	}

	public Object getData() {
		return data;
	}
}
