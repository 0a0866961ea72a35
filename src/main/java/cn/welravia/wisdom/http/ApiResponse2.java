package cn.welravia.wisdom.http;

import java.io.Serializable;

/**
 * Description:
 * 接口返回的报文 {"status","desc","data"}；data 保留为文本（对象/数组为 JSON 文本）<br/>
 */
public class ApiResponse2 implements Serializable {

	private static final long serialVersionUID = 1L;

	/** "0" 为成功 */
	private String status;
	private String desc;
	private String data;
	/** 报文中的 data 文本，供 HttpRequestTask 解析成调用方给定的类 */
	private String httpResult;
	private Object obj;

	public boolean isSuccess() {
		return "0".equals(status);
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getHttpResult() {
		return httpResult;
	}

	public void setHttpResult(String httpResult) {
		this.httpResult = httpResult;
	}

	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}
}
