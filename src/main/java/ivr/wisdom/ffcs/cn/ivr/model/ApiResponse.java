package ivr.wisdom.ffcs.cn.ivr.model;

/**
 * 服务接口的应答 {"status","desc","data"}; data stays an org.json value (JSONArray, JSONObject ...).
 */
public class ApiResponse {
	private String status;
	private String desc;
	private Object data;

	public ApiResponse(String status, String desc, Object data) {
		this.status = status;
		this.desc = desc;
		this.data = data;
	}

	/**
	 * "0" is success.
	 */
	public boolean isSuccess() {
		return "0".equals(status);
	}

	public String getDesc() {
		return desc;
	}

	public Object getData() {
		return data;
	}
}
