/*
 * Background HTTP task that posts uploadParams to uploadUrl through HttpUploader and turns the
 * reply into an UpLoadImageResp; both should be set before the task runs.
 */
package cn.welravia.personcenter.task;

import cn.welravia.wisdom.base.HttpTask;
import cn.welravia.wisdom.http.HttpUploader;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.tools.ErrorLogger;
import cn.welravia.wisdom.tools.JsonParser;
import cn.welravia.wisdom.tools.StringUtils;

public class UpLoadImageTask extends HttpTask {

	private String uploadUrl;

	private String uploadParams = "";// 上传参数

	public UpLoadImageTask(ResponseCallback responseCallback) {
		super(responseCallback);
	}

	/**
	 * Status "0" means a non-empty reply was parsed into the list; an empty reply or any parse
	 * error gives status "-1" with a failure message instead.
	 */
	protected UpLoadImageResp upload(final Void... arg0) {
		UpLoadImageResp resp = new UpLoadImageResp();
		String result = new HttpUploader(UpLoadImageResp.class)
				.upload(this.uploadUrl, this.uploadParams);
		try {
			if (!StringUtils.isEmpty(result)) {
				UpLoadImageEntity upload = JsonParser.parse(result, UpLoadImageEntity.class);
				resp.setList(upload.getRelist());
				resp.setStatus("0");
				resp.setResult(result);
			} else {
				resp.setStatus("-1");
				resp.setDesc("上传文件失败！");
			}
		} catch (Exception e) {
			ErrorLogger.log(e.getMessage());
			resp.setStatus("-1");
			resp.setDesc("上传文件失败！");
		}
		return resp;
	}

	public void setUploadParams(String uploadParams) {
		this.uploadParams = uploadParams;
	}

	public void setUploadUrl(String uploadUrl) {
		this.uploadUrl = uploadUrl;
	}

	@Override
	protected Object doInBackground(Object[] params) {

		// The task's arguments are passed along, but upload ignores them.
		return this.upload((Void[]) params);
	}

}
