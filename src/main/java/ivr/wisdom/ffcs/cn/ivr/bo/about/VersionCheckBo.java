/*
 * Unlike the other loaders, this one passes VersionResp.class to SignedPost so the reply has a
 * class to be parsed into. The callback is bound at construction, and request sends only the
 * common params, client_version included.
 */
package ivr.wisdom.ffcs.cn.ivr.bo.about;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

import ivr.wisdom.ffcs.cn.ivr.bo.SignedPost;

/**
 * 版本检查：the server compares client_version with its latest version; the reply is a VersionResp.
 */
public class VersionCheckBo {
    private Context context;
    private ResponseCallback callback;

    public VersionCheckBo(Context context, ResponseCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void request() {
        SignedPost.send(context, ApiUrls.serviceTypeUrl, callback, VersionResp.class);
    }
}
