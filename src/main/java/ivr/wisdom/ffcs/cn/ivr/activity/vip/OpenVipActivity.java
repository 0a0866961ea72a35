/*
 * Runs the VIP purchase screen: it shows the user's login and VIP state, loads a list of VIP
 * prices, and lets the user pick a price and a payment type. Clicks come through onViewClicked.
 * Paying is gated by checkLogin, then pay dispatches on payType. Only the ali_pay branch does real
 * work: it requests order data, runs the Alipay PayTask on a worker thread and posts the result to
 * payHandler, which shows a success or retry dialog on the main thread. selectedPrice, payType and
 * payInfo are shared between these steps. onDestroy reports the final VIP state to the listener
 * that initData took from IVRApplication.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.vip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.welravia.common.ApiUrls;
import cn.welravia.common.IVRApplication;
import cn.welravia.personcenter.activity.LoginActivity;
import cn.welravia.personcenter.util.DataCallback;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.widget.ListNoScrollView;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.city.web.BrowserActivity;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ivr.wisdom.ffcs.cn.ivr.base.view.BaseActivity;
import ivr.wisdom.ffcs.cn.ivr.bo.VipPriceRequester;
import ivr.wisdom.ffcs.cn.ivr.util.PayResult;
import ivr.wisdom.ffcs.cn.ivr.entity.PayInfoEntity;
import ivr.wisdom.ffcs.cn.ivr.home.adapter.VipPriceAdapter;
import ivr.wisdom.ffcs.cn.ivr.widget.CircleTransformation;
import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obrarex.vip.Entity.VipPriceEntity;
import obrarex.vip.request.ListVipPriceBo;

/**
 * getLayoutId supplies the layout, and BaseActivity drives initViews and initData; the fields
 * below must be bound before either of those runs.
 */
public class OpenVipActivity extends BaseActivity {

    @Bind(R.id.btn_return)
    TextView btnReturn;
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.user_pic)
    ImageView userPic;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.login)
    LinearLayout login;
    @Bind(R.id.tv_vip_ico)
    ImageView tvVipIco;
    @Bind(R.id.mlistview)
    ListNoScrollView mlistview;
    @Bind(R.id.user_desc)
    TextView userDesc;
    @Bind(R.id.ali_pay)
    LinearLayout aliPay;
    @Bind(R.id.wechat_pay)
    LinearLayout wechatPay;
    @Bind(R.id.yi_pay)
    LinearLayout yiPay;
    @Bind(R.id.phone_pay)
    LinearLayout phonePay;
    @Bind(R.id.tv_pay_money)
    TextView tvPayMoney;
    @Bind(R.id.go_pay)
    LinearLayout goPay;
    @Bind(R.id.btn_ali_pay)
    Button btnAliPay;
    @Bind(R.id.btn_wechat_pay)
    Button btnWechatPay;
    @Bind(R.id.btn_yi_pay)
    Button btnYiPay;
    @Bind(R.id.btn_phone_pay)
    Button btnPhonePay;
    @Bind(R.id.empty_view)
    EmptyView emtyView;
    @Bind(R.id.vip_agreement)
    TextView vip_agreement;
    @Bind(R.id.vip_con_agreement)
    TextView vip_con_agreement;
    /**
     * payType holds one of "ali_pay", "wechat_pay", "yi_pay" or "phone_pay". It stays "" until a
     * payment row is tapped, and pay treats "" as "nothing chosen".
     */
    private String payType = "";
    /**
     * priceList and the adapter are filled in the same order, so a list position clicked in the
     * view maps directly to priceList.get(position).
     */
    private List<VipPriceEntity> priceList = new ArrayList<>();
    private VipPriceAdapter priceAdapter;
    /**
     * selectedPrice is the price that will be paid for. It is set to the first item after loading,
     * replaced on item click, and its id goes into the order request.
     */
    VipPriceEntity selectedPrice;
    /**
     * payInfo holds the parsed order from the server. startAlipay reads it again on every retry,
     * so a retry reuses the same order.
     */
    private PayInfoEntity payInfo;
    /**
     * dataListener is kept only so onDestroy can report the result to it; it is set in initData
     * and cleared in onDestroy.
     */
    private Object dataListener;


    /**
     * All four check marks are reset first, so exactly one button shows as checked. A string
     * outside the four cases is still stored, but then no button is checked.
     */
    private void selectPayType(String payType) {
        this.payType = payType;
        resetPayButtons();
        switch (payType) {
            case "ali_pay":
                btnAliPay.setBackgroundResource(R.mipmap.pay_checked);
                break;
            case "wechat_pay":
                btnWechatPay.setBackgroundResource(R.mipmap.pay_checked);
                break;
            case "yi_pay":
                btnYiPay.setBackgroundResource(R.mipmap.pay_checked);
                break;
            case "phone_pay":
                btnPhonePay.setBackgroundResource(R.mipmap.pay_checked);
                break;
        }
    }

    /**
     * Runs from onResume, so coming back from LoginActivity after checkLogin redraws the header
     * with the new session state.
     */
    private void refreshUserInfo() {
        if (!SessionManager.getInstance().isLoggedIn(activity)) {
            userPic.setImageResource(R.mipmap.user_pic);
            tvLogin.setText("点击登录");
            userDesc.setText("登入后才能开通VIP特权哦!");
            tvVipIco.setVisibility(View.GONE);
        } else {

            // The avatar falls back to the local user_pic image when the head URL is empty; Glide
            // also uses that image as a placeholder while loading.
            String picUrl = SessionManager.getInstance().getCurrentUser(appContext).getHead_url();
            if (StringUtils.isEmpty(picUrl)) {
                userPic.setImageResource(R.mipmap.user_pic);
            } else {
                Glide.with(appContext)
                        .load(picUrl.startsWith("http") ? picUrl : ApiUrls.getPicUrl() + picUrl)
                        .placeholder(R.mipmap.user_pic)
                        .transform(new CircleTransformation(appContext))
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .into(userPic);
            }
            // The nickname is preferred; when it is empty, the account from the session is shown
            // instead.
            if (StringUtils.isEmpty(SessionManager.getInstance().getCurrentUser(appContext).getNick_name())) {
                tvLogin.setText(SessionManager.getInstance().getAccount(appContext));
            } else {
                tvLogin.setText(SessionManager.getInstance().getCurrentUser(appContext).getNick_name());
            }

            // The VIP icon and text follow SessionManager.isVip, which the success branch of
            // payHandler updates through setVipStatus.
            if (SessionManager.getInstance().isVip(appContext)) {
                userDesc.setText("您已经是我们的VIP会员了!");
                tvVipIco.setVisibility(View.VISIBLE);
            } else {
                userDesc.setText("开通VIP获取更多特权哦!");
                tvVipIco.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts every payment button back to the unchecked image; selectPayType calls this before
     * marking the new choice.
     */
    private void resetPayButtons() {
        btnAliPay.setBackgroundResource(R.mipmap.pay_nomal);
        btnWechatPay.setBackgroundResource(R.mipmap.pay_nomal);
        btnYiPay.setBackgroundResource(R.mipmap.pay_nomal);
        btnPhonePay.setBackgroundResource(R.mipmap.pay_nomal);
    }

    /**
     * Returns the session's login state and, when the user is not logged in, also shows a toast
     * and opens LoginActivity. Callers only need to act on true.
     */
    private boolean checkLogin() {
        boolean isLogin = SessionManager.getInstance().isLoggedIn(activity);
        if (!isLogin) {
            ToastUtil.showToast(activity, "请先登录", Toast.LENGTH_SHORT);
            startActivity(new Intent(this, LoginActivity.class));
        }
        return isLogin;
    }

    /**
     * Checks run in order: a price must be chosen first, then a payment type. With both set, the
     * request goes to the matching payByX method.
     */
    private void pay() {
        if (selectedPrice == null) {
            Toast.makeText(this, "请选择会员类型", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (payType) {
            case "ali_pay":
                Log.e("vipdev", "Open=========333");
                payByAlipay();
                break;
            case "wechat_pay":
                payByWechat();
                break;
            case "yi_pay":
                payByYiPay();
                break;
            case "phone_pay":
                payByPhoneBill();
                break;
            // The empty case catches the initial payType. Any other unmatched value silently does
            // nothing.
            case "":
                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * The phone bill, Yi Pay and WeChat branches only show a toast naming the method; no request
     * is made.
     */
    private void payByPhoneBill() {
        Toast.makeText(this, "话费支付", Toast.LENGTH_SHORT).show();
    }

    private void payByYiPay() {
        Toast.makeText(this, "翼支付支付", Toast.LENGTH_SHORT).show();
    }

    private void payByWechat() {
        Toast.makeText(this, "微信支付", Toast.LENGTH_SHORT).show();
    }

    /**
     * The progress shown here is dismissed in PayOrderCallback.call once the order response
     * arrives.
     */
    private void payByAlipay() {
        showProgress();
        VipPriceRequester requester = new VipPriceRequester(this);
        // The selected price id is sent as a string, together with the literal arguments "1" and
        // "0", and PayOrderCallback handles the reply.
        requester.loadVipPrice("" + selectedPrice.getId(), "1", "0", new PayOrderCallback());
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * comes back to the main thread as message what=1 through payHandler.
     */
    private void startAlipay() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OpenVipActivity.this);
                // The second argument true lets the Alipay SDK show its own loading UI while it
                // works.
                Map<String, String> result = alipay.payV2(payInfo.getContent(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // payHandler is set to null in onDestroy, so a payment that finishes after the
                // activity is gone drops its result here.
                if (payHandler != null) {
                    payHandler.sendMessage(msg);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Handles the order request made by payByAlipay. On success the response data is parsed into
     * PayInfoEntity and the Alipay flow starts.
     */
    private class PayOrderCallback implements ResponseCallback<ApiResponse2> {
        @Override
        public void call(ApiResponse2 response) {
            dismissProgress();
            if (response.isSuccess()) {
                Log.e("paydev", "支付信息回调：" + response.getData());
                // If parsing yields null, nothing is started and the user sees the order failure
                // toast.
                payInfo = JSONObject.parseObject(response.getData(), PayInfoEntity.class);
                if (payInfo != null) {
                    startAlipay();
                } else {
                    ToastUtil.showToast(activity, "获取订单失败", Toast.LENGTH_SHORT);
                }
            } else {
                // For a failed response the server's description is shown unchanged as the toast
                // text.
                ToastUtil.showToast(activity, response.getDesc(), Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void progress(Object... params) {

        }

        @Override
        public void onNetWorkError() {

        }
    }

    /**
     * The Handler is created when the field is initialised, on the activity's main thread, so
     * handleMessage runs on the main looper and can touch views and dialogs.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the result map posted by startAlipay; PayResult reads the status
                    // and result out of it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success a single-button dialog is shown. The listener set on it below
                        // finishes the activity and dismisses the dialog.
                        com.flyco.dialog.c.a_2 dialog = new com.flyco.dialog.c.a_2(OpenVipActivity.this);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.b(1)
                                .a(new String[]{"马上去享受VIP体验"})
                                .b("恭喜您，成功开通VIP会员")
                                .a("支付成功")
                                .d(16f)
                                .a(0)
                                .c(18f)
                                .show();
                        dialog.a(new com.flyco.dialog.a.a_2[]{new com.flyco.dialog.a.a_2() {
                            @Override
                            public void a() {
                                finish();
                                dialog.dismiss();
                            }
                        }}
                        );
                        // The session is marked VIP right away, so both onDestroy and a later
                        // refreshUserInfo see the new state.
                        SessionManager.getInstance().setVipStatus(appContext, 1);
                    } else {
                        // On any other status a two-button dialog is shown. The first listener
                        // only dismisses it, and the second calls startAlipay again with the same
                        // payInfo.
                        com.flyco.dialog.c.a_2 dialog = new com.flyco.dialog.c.a_2(OpenVipActivity.this);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.b(2)
                                .a("取消", "重新支付")
                                .b("如需继续购买请点击“重新支付”")
                                .a("支付失败")
                                .d(16f)
                                .a(0)
                                .c(18f)
                                .show();
                        dialog.a(new com.flyco.dialog.a.a_2() {
                            @Override
                            public void a() {
                                dialog.dismiss();
                            }
                        }, new com.flyco.dialog.a.a_2() {
                            @Override
                            public void a() {
                                startAlipay();
                                dialog.dismiss();
                            }
                        });
                    }
                default:
                    break;
            }
        }
    };

    /**
     * Shows progress and requests the price list. VipPriceCallback dismisses the progress on both
     * the response and the network-error path.
     */
    private void loadVipPrices() {
        showProgress();
        ListVipPriceBo bo = new ListVipPriceBo(this);
        bo.reqListVrSubjectChannel(new VipPriceCallback());

    }

    /**
     * Fills priceList and the adapter from the response and picks the first price as the default
     * selection. On an empty list or a failure it shows the empty view, with state 2 or 0.
     */
    class VipPriceCallback implements ResponseCallback<ApiResponse2> {
        @Override
        public void call(ApiResponse2 response) {
            Log.e("paydev", "价格数据回调：" + response.getData());
            dismissProgress();
            if (response.isSuccess()) {
                // Both priceList and the adapter are cleared before a reload, such as a retry from
                // the empty view, so prices are not listed twice.
                if (priceList.size() != 0) {
                    priceList.clear();
                    priceAdapter.clear();
                }
                // A null parse result simply adds nothing, and the branch below then treats the
                // list as empty.
                List<VipPriceEntity> prices = JSONArray.parseArray(response.getData(), VipPriceEntity.class);
                if (prices != null) {
                    priceList.addAll(prices);
                }
                if (priceList != null && priceList.size() > 0) {
                    priceAdapter.addAll(priceList);
                    // Selecting item 0 right away means pay has a price even if the user never
                    // taps a row. The shown amount is that item's discount price.
                    selectedPrice = priceList.get(0);
                    tvPayMoney.setText(selectedPrice.getProduct_discount_price());
                    emtyView.setVisibility(View.GONE);
                } else {
                    emtyView.setVisibility(View.VISIBLE);
                    emtyView.setState(2);
                }
            } else {
                // A failed response and a network error both set state 0; an empty successful list
                // sets state 2.
                emtyView.setVisibility(View.VISIBLE);
                emtyView.setState(0);
            }
        }

        @Override
        public void onNetWorkError() {
            dismissProgress();
            emtyView.setVisibility(View.VISIBLE);
            emtyView.setState(0);
        }

        @Override
        public void progress(Object... params) {

        }
    }

    /**
     * Sets up the adapter once; item clicks update selectedPrice, the amount shown and the
     * adapter's checked row together.
     */
    @Override
    protected void initViews() {
        priceAdapter = new VipPriceAdapter(this);
        mlistview.setAdapter(priceAdapter);
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position is used on priceList directly, which relies on the adapter holding
                // the same items in the same order.
                selectedPrice = priceList.get(position);
                tvPayMoney.setText("" + priceList.get(position).getProduct_discount_price());
                priceAdapter.updateChecked(parent, position);
                Log.e("msg", "call: " + mlistview.getChildCount());
            }
        });
    }

    /**
     * Runs after initViews, so the adapter already exists when the price request made here comes
     * back.
     */
    @Override
    protected void initData() {
        // The object stored in IVRApplication under this class's name becomes dataListener, which
        // onDestroy reports the VIP outcome to.
        Object obj = IVRApplication.removeShared(OpenVipActivity.class.getName());
        dataListener = obj;
        Log.e("vipdev", "OpenVipActivity.class.getName()=========" + OpenVipActivity.class.getName());
        topTitle.setText("会员购买");
        loadVipPrices();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_open_vip;
    }

    /**
     * Dropping payHandler stops late payment results from being posted. The listener is then told
     * whether the user is now a VIP.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        payHandler = null;

        // 通知调用方本次是否已开通VIP
        if (dataListener != null && dataListener instanceof DataCallback
                && SessionManager.getInstance().isVip(this)) {
            // An exception thrown by the listener is logged rather than passed on, so it cannot
            // break the activity's teardown.
            try {
                ((DataCallback) dataListener).onData(true);
            } catch (Exception e) {
                Log.e("vipdev", e.getMessage(), e);
            }
        } else if (dataListener == null) {
        } else {
            ((DataCallback) dataListener).onData(false);
        }
        // The listener reference is released so this destroyed activity no longer holds it.
        dataListener = null;
    }

    /**
     * The user info is refreshed on every resume, including the first one after initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    /**
     * This id list matches the click listeners attached by the generated ViewBinder; an id added
     * here needs a matching view in act_open_vip.
     */
    @OnClick({R.id.login, R.id.empty_view, R.id.user_pic, R.id.go_pay, R.id.ali_pay, R.id.wechat_pay, R.id.yi_pay, R.id.phone_pay, R.id.btn_return, R.id.vip_agreement, R.id.vip_con_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
            case R.id.user_pic:
                checkLogin();
                break;
            case R.id.empty_view:
                // When getNetworkType returns an empty string, no reload is attempted and a toast
                // asks the user to check the connection.
                if (ToastUtil.getNetworkType(appContext).equals("")) {
                    Toast.makeText(appContext, "请检查网络连接", Toast.LENGTH_SHORT).show();
                } else {
                    loadVipPrices();
                }
                break;
            case R.id.go_pay:
                // Paying needs a logged-in session; otherwise checkLogin opens the login screen
                // and pay is not called.
                if (checkLogin()) {
                    pay();
                }
                break;
            case R.id.ali_pay:
                selectPayType("ali_pay");
                break;
            case R.id.wechat_pay:
                selectPayType("wechat_pay");
                break;
            case R.id.yi_pay:
                selectPayType("yi_pay");
                break;
            case R.id.phone_pay:
                selectPayType("phone_pay");
                break;
            // Both agreement links open BrowserActivity and pass the URL and a fixed title through
            // the "url" and "title" extras.
            case R.id.vip_agreement:
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("url", ApiUrls.vipServeAgreementUrl);
                intent.putExtra("title", "《爱VR VIP会员服务协议》");
                startActivity(intent);
                break;
            case R.id.vip_con_agreement:
                Intent intent1 = new Intent(this, BrowserActivity.class);
                intent1.putExtra("url", ApiUrls.vipContinuousMonthAgreementUrl);
                intent1.putExtra("title", "《爱VR会员连续包月服务协议》");
                startActivity(intent1);
                break;
            case R.id.btn_return:
                finish();
                break;
        }
    }
}
