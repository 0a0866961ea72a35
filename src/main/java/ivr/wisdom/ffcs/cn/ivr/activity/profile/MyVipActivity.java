/*
 * Shows the signed-in user's membership: a greeting with the nickname and how many days are left
 * before membership ends, plus a button that opens the screen for buying membership. Every time
 * the activity resumes, loadVipInfo runs again. It shows a loading dialog, queries VipPriceLoader
 * and, on success, fills the views from the response data and copies its status, effect time and
 * failure time into SessionManager. On an unsuccessful response or a network error the empty view
 * is shown instead. Views are injected through the bindings on the fields, so they are set before
 * initComponents uses them.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.profile;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import cn.welravia.common.BaseActivity;
import cn.welravia.personcenter.entity.UserEntity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.TimeUtils;
import cn.welravia.widget.LoadingDialog;

import com.alibaba.fastjson.JSON;

import ivr.wisdom.ffcs.cn.ivr.activity.vip.OpenVipActivity;
import ivr.wisdom.ffcs.cn.ivr.bo.VipPriceLoader;
import ivr.wisdom.ffcs.cn.ivr.entity.CheckIsVipUserEntity;
import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

/**
 * 我的会员
 */
public class MyVipActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_remaining_days)
    TextView tv_remaining_days;
    @Bind(R.id.btn_return)
    TextView btnReturn;
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.tv_vip_nick_name)
    TextView tv_vip_nick_name;
    @Bind(R.id.btn_pay_vip)
    Button btn_pay_vip;
    @Bind(R.id.empty_view)
    EmptyView empty_view;

    @Override
    protected int getMainContentViewId() {
        return R.layout.act_my_vip;
    }

    /**
     * Wires the return and pay buttons to this activity's onClick. The VIP data itself is loaded
     * in onResume, not here, so it is refreshed after coming back from OpenVipActivity.
     */
    @Override
    protected void initComponents() {
        topTitle.setText("我的会员");
        btnReturn.setOnClickListener(this);
        btn_pay_vip.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_return:
                this.finish();
                break;
            case R.id.btn_pay_vip:
                startActivity(new Intent(MyVipActivity.this, OpenVipActivity.class));
                break;
        }

    }

    /**
     * Starts one remote query per call. The callback below is what ends the loading dialog, so
     * every branch that finishes the request must hide it.
     */
    private void loadVipInfo() {
        showProgress("加载数据中...");
        VipPriceLoader vipPriceLoader = new VipPriceLoader(getApplicationContext());
        vipPriceLoader.queryVipPrice(new ResponseCallback() {


            @Override
            public void call(ApiResponse2 response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        try {
                            hideProgress();
                            empty_view.setVisibility(View.GONE);
                            // The greeting comes from the session's current user, not from the
                            // response; with no current user the greeting text is left as the
                            // layout set it. For a nickname "abc" the text becomes "尊敬的会员abc，".
                            UserEntity user = SessionManager.getInstance().getCurrentUser(MyVipActivity.this.getApplicationContext());
                            if (user != null) {
                                if (!StringUtils.isEmpty(user.getNick_name())) {
                                    tv_vip_nick_name.setText("尊敬的会员" + user.getNick_name() + "，");
                                } else {
                                    tv_vip_nick_name.setText("尊敬的会员，");
                                }
                            }

                            // Any exception from here on, such as null data or JSON that does not
                            // match the entity, lands in the catch below, so the later text update
                            // and session writes are skipped.
                            CheckIsVipUserEntity checkIsVipUserEntity = JSON.parseObject(response.getData().toString(), CheckIsVipUserEntity.class);

                            String finalFailTime = checkIsVipUserEntity.getFailure_time();
                            // The days string comes from TimeUtils comparing the current time with
                            // the failure time; it is shown only when a failure time is present.
                            String remainingDeys = TimeUtils.getDaysBetween(TimeUtils.getCurrentTime(), finalFailTime);

                            if (!StringUtils.isEmpty(finalFailTime)) {
                                tv_remaining_days.setText("您的会员还有" + remainingDeys+ "天到期！");
                            }

                            // Saving these values lets other screens read the latest membership
                            // state from SessionManager without querying again.
                            SessionManager.getInstance().setVipStatus(mContext, checkIsVipUserEntity.getVip_status());
                            SessionManager.getInstance().setEffectTime(mContext, checkIsVipUserEntity.getEffect_time());
                            SessionManager.getInstance().setFailureTime(mContext, checkIsVipUserEntity.getFailure_time());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        hideProgress();
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNetWorkError() {

                hideProgress();
                empty_view.setVisibility(View.VISIBLE);
            }

            @Override
            public void progress(Object... values) {

            }
        });

    }

    /**
     * The dialog is the shared LoadingDialog instance for mActivity, so showProgress and
     * hideProgress act on the same dialog.
     */
    private void showProgress(String msg) {
        LoadingDialog.getInstance(mActivity).setMessage(msg).show();
    }

    private void hideProgress() {
        LoadingDialog.getInstance(mActivity).cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadVipInfo();
    }
}
