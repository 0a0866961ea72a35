/*
 * Shows a contact screen whose title comes from the connection_us string and whose version line
 * shows the app's version name from DeviceUtils. The return button closes the screen. initData is
 * empty, so all setup happens in initViews, once the bound views exist.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.DeviceUtils;

import ivr.wisdom.ffcs.cn.ivr.base.view.BaseActivity;

public class ConnectionActivity extends BaseActivity {
    @Bind(R.id.btn_return)
    TextView btnReturn;
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.tv_feedback)
    TextView tvFeedback;

    @Override
    protected void initViews() {
        topTitle.setText(R.string.connection_us);
        tvVersion.setText(String.valueOf(DeviceUtils.getVersionName(this)));
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_connection;
    }
}
