/*
 * Serializable wrapper that JsonParser fills from the upload reply; relist holds the returned
 * UpLoadImage entries.
 */
package cn.welravia.personcenter.task;

import java.io.Serializable;
import java.util.List;

public class UpLoadImageEntity implements Serializable {

	private List<UpLoadImage> relist;

	public List<UpLoadImage> getRelist() {
		return relist;
	}

	public void setRelist(List<UpLoadImage> relist) {
		this.relist = relist;
		
	}
	
}
