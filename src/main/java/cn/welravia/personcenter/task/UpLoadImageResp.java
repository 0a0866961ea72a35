package cn.welravia.personcenter.task;

import java.util.List;

import cn.welravia.wisdom.http.ApiResponse2;

/**
 * 上传图片的应答：上传的文件列表及服务器返回的原文
 */
public class UpLoadImageResp extends ApiResponse2 {

	private List<UpLoadImage> list;

	private String result;

	public List<UpLoadImage> getList() {
		return list;
	}

	public void setList(List<UpLoadImage> list) {
		this.list = list;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
