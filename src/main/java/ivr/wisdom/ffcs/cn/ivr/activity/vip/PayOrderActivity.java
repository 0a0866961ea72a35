/*
 * Lets a user choose how to pay for an order that already exists and, for method "1", completes
 * payment through the Alipay SDK. Tapping a row stores a method code in payMethod and highlights
 * its button. go_pay first checks login, then pay() dispatches on that code. For "1",
 * VipPriceRequester fetches the payment info, OrderCallback parses it into payInfo, and
 * startAlipaySdk runs PayTask on a worker thread. The result map is posted back to handler3, which
 * shows a success or failure dialog on the main thread. Success marks the session as VIP, and the
 * failure dialog can retry using the same payInfo.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.vip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.welravia.common.ApiUrls;
import cn.welravia.personcenter.activity.LoginActivity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.city.web.BrowserActivity;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import ivr.wisdom.ffcs.cn.ivr.base.view.BaseActivity;
import ivr.wisdom.ffcs.cn.ivr.bo.VipPriceRequester;
import ivr.wisdom.ffcs.cn.ivr.util.PayResult;
import ivr.wisdom.ffcs.cn.ivr.entity.PayInfoEntity;

import java.util.Map;

/*
* =======订单生成后操作
* 1.选择支付方式
* 2.点击立即支付，按支付方式调取支付接口
* 3.根据支付结果弹窗提示
* */
public class PayOrderActivity extends BaseActivity {

    @Bind(R.id.btn_return) TextView btnReturn;
    @Bind(R.id.top_title) TextView topTitle;

    @Bind(R.id.ali_pay) LinearLayout aliPay;
    @Bind(R.id.wechat_pay) LinearLayout wechatPay;
    @Bind(R.id.yi_pay) LinearLayout yiPay;
    @Bind(R.id.phone_pay) LinearLayout phonePay;
    @Bind(R.id.go_pay) LinearLayout goPay;

    @Bind(R.id.btn_ali_pay) Button btnAliPay;
    @Bind(R.id.btn_wechat_pay) Button btnWechatPay;
    @Bind(R.id.btn_yi_pay) Button btnYiPay;
    @Bind(R.id.btn_phone_pay) Button btnPhonePay;

    @Bind(R.id.vip_agreement) TextView vipAgreement;
    @Bind(R.id.vip_con_agreement) TextView vipConAgreement;

    /**
     * Method codes used here are "1", "3", "4" and "5"; an empty string means nothing is chosen
     * yet, and pay() answers it with a prompt toast.
     */
    private String payMethod = "";
    private String orderId;
    private String productId;
    /**
     * Set only by OrderCallback and read by startAlipaySdk, so a retry reuses the same payment
     * content instead of requesting a new one.
     */
    private PayInfoEntity payInfo;

    @SuppressLint("HandlerLeak")
    private Handler handler3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // startAlipaySdk only ever sends what = 1, carrying the Map returned by payV2.
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResultInfo();
                    // The status is a string code, so it is compared with TextUtils.equals, which
                    // also tolerates a null status.
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        final com.flyco.dialog.c.a_2 dialog = new com.flyco.dialog.c.a_2(PayOrderActivity.this);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.b(1);
                        dialog.a(new String[]{"马上去享受VIP体验"});
                        dialog.b("恭喜您，成功开通VIP会员")
                                .a("支付成功")
                                .d(16.0F)
                                .a(0)
                                .c(18.0F)
                                .show();
                        dialog.a(new com.flyco.dialog.a.a_2() {
                            @Override
                            public void a() {
                                // The VIP flag is stored before finish() so any screen resumed
                                // next already reads status 1.
                                SessionManager.getInstance().setVipStatus(appContext, 1);
                                finish();
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        final com.flyco.dialog.c.a_2 dialog = new com.flyco.dialog.c.a_2(PayOrderActivity.this);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.b(2);
                        dialog.a("取消", "重新支付");
                        dialog.b("如需继续购买请点击“重新支付”")
                                .a("支付失败")
                                .d(16.0F)
                                .a(0)
                                .c(18.0F)
                                .show();
                        dialog.a(new com.flyco.dialog.a.a_2() {
                                     @Override
                                     public void a() {
                                         dialog.dismiss();
                                     }
                                 },
                                new com.flyco.dialog.a.a_2() {
                                    @Override
                                    public void a() {
                                        // Retrying goes straight back into the SDK with the stored
                                        // payInfo; no new order request is made.
                                        startAlipaySdk();
                                        dialog.dismiss();
                                    }
                                });
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * All four buttons are reset first, so only one is ever checked; for example "3" leaves only
     * btnWechatPay checked, and an unknown code leaves none checked.
     */
    private void selectPayMethod(String payMethod) {
        resetPayButtons();
        switch (payMethod) {
            case "1":
                btnAliPay.setBackgroundResource(R.mipmap.pay_checked);
                break;
            case "3":
                btnWechatPay.setBackgroundResource(R.mipmap.pay_checked);
                break;
            case "4":
                btnYiPay.setBackgroundResource(R.mipmap.pay_checked);
                break;
            case "5":
                btnPhonePay.setBackgroundResource(R.mipmap.pay_checked);
                break;
        }
    }

    private void resetPayButtons() {
        btnAliPay.setBackgroundResource(R.mipmap.pay_nomal);
        btnWechatPay.setBackgroundResource(R.mipmap.pay_nomal);
        btnYiPay.setBackgroundResource(R.mipmap.pay_nomal);
        btnPhonePay.setBackgroundResource(R.mipmap.pay_nomal);
    }

    /**
     * 验证是否登录，未登录时跳转登录界面
     */
    private boolean checkLogin() {
        // On false the user is sent to the login screen and must tap pay again after logging in,
        // because the pending payment is not resumed.
        boolean isLogin = SessionManager.getInstance().isLoggedIn(activity);
        if (!isLogin) {
            ToastUtil.showToast(activity, "请先登录", Toast.LENGTH_SHORT);
            startActivity(new Intent(this, LoginActivity.class));
        }
        return isLogin;
    }

    private void pay() {
        // Codes outside the listed cases match no branch, so nothing happens.
        switch (payMethod) {
            case "1":
                payByAli();
                break;
            case "3":
                payByWechat();
                break;
            case "4":
                payByYi();
                break;
            case "5":
                payByPhoneBill();
                break;
            case "":
                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void payByPhoneBill() {
        Toast.makeText(this, "话费支付", Toast.LENGTH_SHORT).show();
    }

    private void payByYi() {
        Toast.makeText(this, "翼支付支付", Toast.LENGTH_SHORT).show();
    }

    private void payByWechat() {
        Toast.makeText(this, "微信支付", Toast.LENGTH_SHORT).show();
    }

    private void payByAli() {
        // The progress shown here is dismissed in both OrderCallback paths, whether the call
        // succeeds or hits a network error.
        showProgress();
        // The order already exists, so orderId is sent together with productId and the chosen
        // method to obtain the signed payment content.
        new VipPriceRequester(this).loadVipPriceWithOrder(productId, payMethod, orderId, new OrderCallback());
    }

    /**
     * 支付宝支付业务
     */
    private void startAlipaySdk() {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
                //此处传入的是payInfo.getContent()，即调用订单支付接口返回的字符串值
                Map<String, String> result = alipay.payV2(payInfo.getContent(), true);
                Log.i("msp", result.toString());

                // The message carries the raw result map; parsing is left to handler3 on the main
                // thread.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler3.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void initViews() {
        // The method code is read from the "k_product_id" extra; only "1" is highlighted here, but
        // any value read stays in payMethod and is what pay() acts on.
        payMethod = getIntent().getStringExtra("k_product_id");
        orderId = getIntent().getStringExtra("k_order_id");
        productId = getIntent().getStringExtra("product_id");

        if ("1".equals(payMethod)) {
            selectPayMethod("1");
        }
    }

    @Override
    protected void initData() {
        topTitle.setText("订单支付");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_pay_order;
    }

    /**
     * The four row cases only record and highlight a method; nothing is paid until go_pay is
     * tapped.
     */
    @OnClick({R.id.go_pay, R.id.vip_agreement, R.id.vip_con_agreement, R.id.btn_return,
            R.id.ali_pay, R.id.wechat_pay, R.id.yi_pay, R.id.phone_pay})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ali_pay:
                payMethod = "1";
                selectPayMethod(payMethod);
                break;
            case R.id.wechat_pay:
                payMethod = "3";
                selectPayMethod(payMethod);
                break;
            case R.id.yi_pay:
                payMethod = "4";
                selectPayMethod(payMethod);
                break;
            case R.id.phone_pay:
                payMethod = "5";
                selectPayMethod(payMethod);
                break;
            case R.id.go_pay:
                // Login is checked on every pay tap, so a user who logs out meanwhile is
                // redirected again.
                if (checkLogin()) {
                    pay();
                }
                break;
            // Both agreement links open the same browser activity, differing only in the url and
            // title extras.
            case R.id.vip_agreement:
                String title = "《爱VR VIP会员服务协议》";
                intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("url", ApiUrls.vipServeAgreementUrl);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
            case R.id.vip_con_agreement:
                String titles = "《爱VR会员连续包月服务协议》";
                intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("url", ApiUrls.vipContinuousMonthAgreementUrl);
                intent.putExtra("title", titles);
                startActivity(intent);
                break;
            case R.id.btn_return:
                finish();
                break;
        }
    }

    /**
     * Handles the reply to the payment-info request started in payByAli; every path first
     * dismisses the progress shown there.
     */
    private class OrderCallback implements ResponseCallback<ApiResponse2> {

        @Override
        public void call(ApiResponse2 response) {
            dismissProgress();
            if (response.isSuccess()) {
                Log.e("PayOrder", "支付信息回调：" + response.getData());
                // The response data is parsed as JSON into PayInfoEntity; a null result means no
                // usable payment info, so the SDK is not started.
                payInfo = JSONObject.parseObject(response.getData(), PayInfoEntity.class);
                if (payInfo != null) {
                    startAlipaySdk();
                } else {
                    ToastUtil.showToast(activity, "获取订单失败", Toast.LENGTH_SHORT);
                }
            } else {
                // The server's own description is shown when the request reports failure.
                ToastUtil.showToast(activity, response.getDesc(), Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void onNetWorkError() {
            dismissProgress();
            ToastUtil.showToast(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
        }

        @Override
        public void progress(Object... loadingParams) {

        }
    }
}
