package cn.welravia.personcenter.task;

import java.io.Serializable;

/**
 * 上传成功的文件，filePath为服务器上的相对地址
 */
public class UpLoadImage implements Serializable {

	private String filePath;

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
}
