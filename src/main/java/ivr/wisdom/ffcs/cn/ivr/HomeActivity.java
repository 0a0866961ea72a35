/*
 * Hosts the app's three main screens as tabs and drives background loading of VR channel data.
 * Setup takes two steps. First, initComponents binds the FragmentTabHost to the fragment manager.
 * Then initData adds one tab per entry of the parallel arrays, and creates the channel Handler and
 * the page loader. Each onResume fetches the channel list, at most once until exitApp resets the
 * flag, and fetches the VIP status. The channel list goes to VRChannelDataManager together with
 * channelHandler, whose REQUEST_VR_CHANNEL_SUCCESS messages start one movie request per channel.
 * Two Back presses within five seconds exit and clear the cached passwords.
 */
package ivr.wisdom.ffcs.cn.ivr;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.common.BaseFragmentActivity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.PrefUtil;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSON;

import ivr.wisdom.ffcs.cn.ivr.bo.ChannelPageLoader;
import ivr.wisdom.ffcs.cn.ivr.bo.VipPriceLoader;
import ivr.wisdom.ffcs.cn.ivr.util.PasswordCache;
import ivr.wisdom.ffcs.cn.ivr.entity.CheckIsVipUserEntity;
import ivr.wisdom.ffcs.cn.ivr.fragment.home.HomeMainFragment;
import ivr.wisdom.ffcs.cn.ivr.fragment.profile.ProfileMainFragment;
import ivr.wisdom.ffcs.cn.ivr.fragment.vip.VipMainFragment;

import java.util.Date;

import obrarex.menu.object.bean.ExchangeVrEntity;
import obrarex.menu.object.bean.VRChannelBean;
import obrarex.menu.object.data.VRChannelDataManager;
import obrarex.menu.request.VRChannelListBo;

public class HomeActivity extends BaseFragmentActivity {
    private FragmentTabHost tabHost;
    private LayoutInflater inflater;
    /**
     * Set on the first exitApp call, so the broadcast, flag reset, password clearing and finish
     * run once even if Back is pressed again before the activity goes away.
     */
    private boolean exiting = false;
    /**
     * Index i of fragmentClasses, tabIcons and tabTitles describes the same tab, so all three
     * arrays must keep the same length and order; the titles also serve as tab tags.
     */
    private final Class[] fragmentClasses = {HomeMainFragment.class,
            VipMainFragment.class, ProfileMainFragment.class};

    private int[] tabIcons = new int[]{R.drawable.tab_main, R.drawable.tab_vip, R.drawable.tab_profile};
    private String[] tabTitles = new String[]{"首页", "VIP会员", "我的"};


    /**
     * Created in initData and handed to VRChannelDataManager with the channel list, so it must
     * exist before requestVrChannels' callback runs.
     */
    private Handler channelHandler;

    /**
     * Created in initData; loadChannelMovies calls it, so channel messages may only be handled
     * after initData has run.
     */
    private ChannelPageLoader channelBo;

    /**
     * 请求当前栏目的内容
     *
     * @param channel_id 节目分类
     */
    private void loadChannelMovies(final int channel_id) {


        // Requests one page for the channel with the fixed arguments "PLAY_COUNT", 1 and 6;
        // channel_id is final so the callback stores the result under the same id it asked for.
        channelBo.loadDefaultChannelPage(channel_id, "PLAY_COUNT", 1, 6, new ResponseCallback() {
            @Override
            public void progress(Object... objects) {
            }

            @Override
            public void call(ApiResponse2 response) {

                // A null or failed response, like a network error, leaves the channel's stored
                // movies untouched and tells the user nothing.
                if (response != null) {
                    if (response.isSuccess()) {

                        ExchangeVrEntity vrList = JSON.parseObject(response.getData(), ExchangeVrEntity.class);
                        if (vrList == null || vrList.getVr_info_list() == null) {
                            Log.e("HomeActivity", "影片数据==========null");
                        } else {
                            vrList.getVr_info_list();
                            VRChannelDataManager.getInstance().addChannelMovie(channel_id, vrList);
                        }

                    }
                }
            }

            @Override
            public void onNetWorkError() {

            }
        });

    }

    /**
     * Keeps the label colors in step with the selection; without it the texts would keep the
     * colors set once in initData.
     */
    class TabChangeListener implements TabHost.OnTabChangeListener {

        @Override
        public void onTabChanged(String tabId) {
            //处理选中效果
            tabHost.setCurrentTabByTag(tabId);
            updateTabColors(tabHost);

        }

    }

    /**
     * Walks every indicator in the tab widget and colors its tab_name text tab_txt_on for the
     * current tab and tab_txt_off for the rest, so every indicator must come from createTabView.
     * Example: with tab 1 current, indices 0 and 2 get the off color and index 1 the on color.
     */
    private void updateTabColors(TabHost tabHost) {
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            tabHost.getTabWidget().getChildAt(i);
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i)
                    .findViewById(R.id.tab_name);

            // Style value 2 is Typeface.ITALIC, set again on every refresh.
            tv.setTypeface(Typeface.SERIF, 2);
            if (tabHost.getCurrentTab() == i) {
                tv.setTextColor(this.getResources().getColor(R.color.tab_txt_on));
            } else {
                tv.setTextColor(this.getResources().getColor(R.color.tab_txt_off));
            }
        }
    }

    /**
     * Inflates tab_content without a parent and fills tab_icon and tab_name from index i, which
     * must be below the arrays' length of three.
     */
    private View createTabView(int i) {
        View view = inflater.inflate(R.layout.tab_content, null);
        ImageView imgView = (ImageView) view.findViewById(R.id.tab_icon);
        imgView.setImageResource(tabIcons[i]);

        TextView txtView = (TextView) view.findViewById(R.id.tab_name);
        txtView.setText(tabTitles[i]);

        return view;
    }


    private void createChannelHandler() {
        // Built with the default constructor, so it handles messages on the thread that ran
        // initData; msg.arg1 is taken as the channel id, and other message codes are ignored.
        channelHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case VRChannelDataManager.REQUEST_VR_CHANNEL_SUCCESS:
                        loadChannelMovies(msg.arg1);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 加载VIP会员状态
     */
    private void loadVipStatus() {
        // A new loader on every resume; on success the VIP status, effect time and failure time
        // are written into SessionManager under appContext.
        VipPriceLoader priceLoader = new VipPriceLoader(this);
        priceLoader.queryVipPrice(new ResponseCallback() {
            @Override
            public void progress(Object... objects) {

            }

            @Override
            public void call(ApiResponse2 response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        try {
                            // If parsing or a setter throws, the trace is printed and only values
                            // set before the failure are updated; failed responses and network
                            // errors change nothing.
                            CheckIsVipUserEntity entity = JSON.parseObject(response.getData().toString(), CheckIsVipUserEntity.class);
                            SessionManager.getInstance().setVipStatus(appContext, entity.getVip_status());
                            SessionManager.getInstance().setEffectTime(appContext, entity.getEffect_time());
                            SessionManager.getInstance().setFailureTime(appContext, entity.getFailure_time());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onNetWorkError() {

            }
        });


    }


    private void requestVrChannels() {
        // The flag stays false after the first successful fetch, so later resumes skip this
        // request until exitApp sets it true again.
        if (VRChannelDataManager.getInstance().isNeedRequest()) {

            VRChannelListBo vrChannelListBo = new VRChannelListBo();
            vrChannelListBo.sendRequestVRChannelList(this, new ResponseCallback<ApiResponse2>() {
                @Override
                public void progress(Object... objects) {

                }

                @Override
                public void call(ApiResponse2 response) {
                    if (response == null || !response.isSuccess()) {
                        return;
                    }
                    // The flag is cleared before parsing, so a body that parses to null still
                    // counts as fetched and is not requested again on the next resume.
                    VRChannelDataManager.getInstance().setNeedRequest(false);
                    VRChannelBean channelBeanLists = JSON.parseObject(response.getData(), VRChannelBean.class);
                    if (channelBeanLists != null) {
                        // Per-channel movie requests start only from the messages this handler
                        // later receives.
                        VRChannelDataManager.getInstance().setvRChannelBean(channelBeanLists, channelHandler);
                    }
                }

                @Override
                public void onNetWorkError() {

                }
            });

        }
    }

    @Override
    protected void initComponents() {


        // setup must run before initData adds tabs; R.id.contentPanel is the container the tab
        // fragments are placed into.
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);//实例化TabHost对象，得到TabHost
        inflater = LayoutInflater.from(this);
        //关联fragment与tab
        tabHost.setup(this, getSupportFragmentManager(), R.id.contentPanel);
    }

    @Override
    protected void initData() {

        /*
         * 设置tabhost中tabwidget的属性
         */
        int count = fragmentClasses.length;
        // Each tab is tagged with its title, which is why tabTitles[0] below selects the first
        // tab; duplicate titles would make tags collide.
        for (int i = 0; i < count; i++) {
            //设置每个tab的名称
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i])
                    .setIndicator(createTabView(i));
            //将Tab按钮添加进Tab选项卡中
            tabHost.addTab(tabSpec, fragmentClasses[i], null);
            //去掉Tab之间的分隔线

            tabHost.getTabWidget().setDividerDrawable(null);
        }

        //设置默认的tab
        tabHost.setCurrentTabByTag(tabTitles[0]);
        // The change listener is attached only after this, so the initial coloring is done here by
        // hand.
        updateTabColors(tabHost);
        //设置切换事件监听
        tabHost.setOnTabChangedListener(new TabChangeListener());
        //创建接收栏目内容请求的Handler
        createChannelHandler();
        channelBo = new ChannelPageLoader(this);

    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.act_home;
    }

    private boolean handleBackPress() {


        boolean dispatch = false;

        // The time of the last first press is kept in preferences under k_exist_app. Example: a
        // first press at 10000 ms and another at 13000 ms gives a gap of 3000, not over 5000, so
        // the app exits. At 16000 ms the gap would be 6000, so only the toast shows and 16000
        // becomes the new reference.
        long lastValue = PrefUtil.getLong(appContext, "k_exist_app");
        long curValue = new Date().getTime();
        if (curValue - lastValue > 5000) {
            ToastUtil.showToast(HomeActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT);
            PrefUtil.save(appContext, "k_exist_app", curValue);
            // Returning true consumes this Back press so it does not close the activity.
            dispatch = true;
        } else {
            // On this path false is returned after exitApp has already called finish.
            handleBackExit();
        }

        return dispatch;
    }

    private void handleBackExit() {
        exitApp();
    }

    private void exitApp() {
        if (!exiting) {
            exiting = true;
            // Sends k_exist_app as a local broadcast action, so receivers registered for it in
            // this process are told the app is exiting.
            LocalBroadcastManager.getInstance(activity)
                    .sendBroadcast(new Intent("k_exist_app"));
            //退出应用，需要重新设置请求标志
            VRChannelDataManager.getInstance().setNeedRequest(true);
            //退出应用的时候，这里把本地存储的密码清空
            PasswordCache.clearPasswords(appContext, "k_menu_pwd");
            PasswordCache.clearPasswords(appContext, "k_channel_pwd");
            finish();
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only the down event of Back is intercepted; its up event and every other key go through
        // the normal dispatch.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            //退出
            return handleBackPress();


        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume: the channel list only while its request flag is set, the VIP
        // status every time.
        requestVrChannels();
        //请求VIP会员状态
        loadVipStatus();

    }


}
