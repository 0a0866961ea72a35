/*
 * Profile tab showing either guest placeholders or the logged-in user's avatar, name, signature
 * and VIP line above a five-entry menu list. View fields are filled by
 * ProfileMainFragment$$ViewBinder from the @Bind ids, and BaseFragment asks for the layout id and
 * calls initViews and initData. Every onResume re-reads login state from SessionManager, so
 * returning from login or the person center refreshes the header. For users flagged as VIP, a
 * network check sets the VIP line and writes status and validity times back into SessionManager,
 * which the member row's click handler reads.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.welravia.common.BaseFragment;
import cn.welravia.personcenter.activity.LoginActivity;
import cn.welravia.personcenter.activity.PersonCenterActivity;
import cn.welravia.personcenter.entity.UserEntity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.widget.AutoMarqueeTextView;
import cn.welravia.widget.CircleImageView;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ivr.wisdom.ffcs.cn.ivr.adapter2.ProfileAdapter;
import ivr.wisdom.ffcs.cn.ivr.activity.profile.MyVipActivity;
import ivr.wisdom.ffcs.cn.ivr.activity.vip.OpenVipActivity;
import ivr.wisdom.ffcs.cn.ivr.bo.VipPriceLoader;
import ivr.wisdom.ffcs.cn.ivr.entity.CheckIsVipUserEntity;

import java.util.ArrayList;
import java.util.List;

public class ProfileMainFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Row titles in the order initData adds them; the list is only ever appended to.
     */
    private List<String> menuTitles = new ArrayList<>();

    private ProfileAdapter profileAdapter;

    /**
     * Host activity captured in initData and passed to SessionManager for the login and VIP
     * checks.
     */
    private Activity activity;

    @Bind(R.id.btn_return)
    TextView btn_return; //返回

    @Bind(R.id.top_title)
    TextView top_title; //标题

    @Bind(R.id.profile_list)
    ListView profile_list;


    @Bind(R.id.iv_user_photo)
    CircleImageView iv_user_photo;

    @Bind(R.id.tv_display_name)
    AutoMarqueeTextView tv_display_name;

    @Bind(R.id.tv_signature)
    AutoMarqueeTextView tv_signature;

    @Bind(R.id.rl_info)
    RelativeLayout rl_info;//个人中心

    @Bind(R.id.rl_my_member)
    RelativeLayout rl_my_member;//我的会员

    @Bind(R.id.tv_open_vip)
    TextView tv_open_vip;//开通VIP

    @Bind(R.id.iv_arrow)
    ImageView iv_arrow;

    @Override
    public int getLayoutId() {
        return R.layout.frag_profile_main;
    }

    @Override
    public void initData() {
        activity = getActivity();
        menuTitles.add("我的订阅");
        menuTitles.add("我的订单");
        menuTitles.add("联系我们");
        menuTitles.add("我的收藏");
        menuTitles.add("关于我们");

        profileAdapter = new ProfileAdapter(getActivity(), menuTitles);
        profile_list.setAdapter(profileAdapter);
    }

    @Override
    public void initViews(View rootView) {
        // The return button is made invisible rather than gone, so the title bar keeps its layout.
        btn_return.setVisibility(View.INVISIBLE);
        top_title.setText("我的");

        rl_info.setOnClickListener(this);
        rl_my_member.setOnClickListener(this);
    }

    /**
     * 刷新用户登录状态
     */
    private void refreshLoginState() {

        // Chooses the guest header or the user header from the session on each resume.
        if (!SessionManager.getInstance().isLoggedIn(activity)) {
            showGuestInfo();
        } else {
            bindUserInfo();
        }
    }


    /**
     * 绑定个人信息
     */
    private void bindUserInfo(){

        // Without a stored user, the header keeps whatever it showed before.
        UserEntity user = SessionManager.getInstance( ).getCurrentUser( activity );
        if (user == null) {
            return;
        }
        String imgPath = user.getHead_url();
        String nickName = user.getNick_name();
        String signature =user.getSignature();
        int isVip = user.getIs_vip();

        // With no avatar URL the previous image stays; the default icon is only a placeholder
        // while a URL loads.
        if (!StringUtils.isEmpty(imgPath)) {
            Glide.with(context)
                    .load(imgPath)
                    .placeholder(R.mipmap.profile_head_default_icon)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(iv_user_photo);
        }

        // An empty name or signature is set to empty text, so an earlier user's values do not
        // linger.
        if (!StringUtils.isEmpty(nickName)) {
            tv_display_name.setText(nickName);
        } else {
            tv_display_name.setText("");
        }


        if (!StringUtils.isEmpty(signature)) {
            tv_signature.setText(signature);
        } else {
            tv_signature.setText("");
        }

        // Only an is_vip of 1 triggers the network check; any other value shows the open-VIP
        // prompt.
        if(isVip == 1){
            //请求vip状态
            loadVipStatus();
        }else{
            tv_open_vip.setText("快来开通吧");
        }

    }

    /**
     * 初始化是游客信息
     */
    private void showGuestInfo() {
        iv_user_photo.setImageResource(R.mipmap.profile_head_default_icon);
        tv_display_name.setText("登录/注册");
        tv_signature.setText("登录观看视频，好处多多哟");
        tv_open_vip.setText("快来开通吧");
    }


    /**
     * 更新vip状态
     */
    private void loadVipStatus() {
        // The callback updates tv_open_vip asynchronously; it runs only for users already flagged
        // as VIP, which is why the failure paths still show the VIP text.
        VipPriceLoader vipPriceLoader = new VipPriceLoader(getActivity());
        vipPriceLoader.checkVipStatus(
                new ResponseCallback() {
                    @Override
                    public void call(ApiResponse2 response) {

                        // A null response changes nothing.
                        if(response != null){
                            if (response.isSuccess()) {
                                CheckIsVipUserEntity vipInfo = null;
                                try {
                                    // Parse or null-data errors are caught and printed, leaving
                                    // the text set by bindUserInfo and the session untouched; with
                                    // a failure_time the line shows the expiry date, otherwise a
                                    // generic VIP label.
                                    vipInfo = JSON.parseObject(response.getData().toString(),
                                            CheckIsVipUserEntity.class);

                                    String failureTime = vipInfo.getFailure_time();
                                    if (!StringUtils.isEmpty(failureTime)) {
                                        tv_open_vip.setText("会员有效期至" + failureTime);
                                    } else {
                                        tv_open_vip.setText("您已是Vip会员");
                                    }

                                    // Stores the fresh VIP status and validity times in the
                                    // session, where the isVip check in onClick reads them.
                                    SessionManager.getInstance().setVipStatus(context, vipInfo.getVip_status());
                                    SessionManager.getInstance().setEffectTime(context, vipInfo.getEffect_time());
                                    SessionManager.getInstance().setFailureTime(context, vipInfo.getFailure_time());


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {

                                tv_open_vip.setText("您已是Vip会员");
                            }
                        }

                    }

                    @Override
                    public void onNetWorkError() {
                        tv_open_vip.setText("您已是Vip会员");
                    }

                    @Override
                    public void progress(Object... args) {

                    }
                }

        );
    }

    @Override
    public void onClick(View v) {
        // Only the info and member rows are given this listener.
        switch (v.getId()) {

            case R.id.rl_info:
                if (SessionManager.getInstance().isLoggedIn(activity)) {
                    startActivity(new Intent(getActivity(), PersonCenterActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;

            // Logged-out users go to login; logged-in users go to open-VIP or my-VIP depending on
            // the session's VIP flag.
            case R.id.rl_my_member:
                //判断是否已登录
                if (SessionManager.getInstance().isLoggedIn(activity)) {
                    //判断是否VIP
                    if (!SessionManager.getInstance().isVip(activity)) {
                        startActivity(new Intent(getActivity(), OpenVipActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), MyVipActivity.class));
                    }
                } else {
                    // 没有登录跳转到登录页面去
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not just once, so login or VIP changes made in other screens show
        // when the user returns.
        refreshLoginState();

    }
}
