/*
 * Serializable holder for the version check reply: whether an update is needed, the update type, a
 * download address and a description. All four values are set through setters, and nothing here
 * checks them.
 */
package ivr.wisdom.ffcs.cn.ivr.bo.about;

import java.io.Serializable;

/**
 * 版本检查的结果
 */
public class VersionResp implements Serializable {
    /**
     * Defaults to false until set, and its getter is named getNeedupdate rather than isNeedupdate.
     */
    private boolean needupdate;
    /**
     * "3" is a forced update.
     */
    private String update_type;
    private String download_url;
    private String update_desc;

    public boolean getNeedupdate() {
        return needupdate;
    }

    public void setNeedupdate(boolean needupdate) {
        this.needupdate = needupdate;
    }

    public String getUpdate_type() {
        return update_type;
    }

    public void setUpdate_type(String update_type) {
        this.update_type = update_type;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getUpdate_desc() {
        return update_desc;
    }

    public void setUpdate_desc(String update_desc) {
        this.update_desc = update_desc;
    }
}
