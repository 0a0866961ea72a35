/*
 * Shows one subject channel: a header with name, play count, VR info count and logo; a paged
 * pull-to-refresh list of its VR info; and a subscribe toggle. initComponents fills the header
 * from the channel passed in the intent and attaches the adapter, then initData starts loading
 * page 1. VrInfoListCallback parses each reply into vrInfo, replaces or extends vrInfoList, and
 * posts message 1 to handler, which redraws the header from the reply and hands the list to the
 * adapter. isRequesting keeps loads from overlapping, and page is rolled back when a later page
 * fails. Subscribing goes through toggleSubscribe, which requires a login and no toggle already
 * running.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.welravia.common.BaseActivity;
import cn.welravia.personcenter.activity.LoginActivity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.widget.LoadingDialog;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import ivr.wisdom.ffcs.cn.ivr.adapter.VrInfoAdapter2;
import ivr.wisdom.ffcs.cn.ivr.bo.SubjectChannelRequester;
import ivr.wisdom.ffcs.cn.ivr.bo.SubscribeRequester;
import ivr.wisdom.ffcs.cn.ivr.entity.ListVrSubjectChannelEntity;
import ivr.wisdom.ffcs.cn.ivr.entity.ListVrSubjectChannelVrInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListVrSubjectChannelVrInfoActivity extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.subject_channel_list_info_view)
    PullToRefreshListView mListView;
    @Bind(R.id.btn_back)
    LinearLayout btn_back;
    @Bind(R.id.btn_subscribe)
    RelativeLayout btn_subscribe;
    @Bind(R.id.play_count)
    TextView play_count;
    @Bind(R.id.vr_info_count)
    TextView vr_info_count;
    @Bind(R.id.subject_name)
    TextView subject_name;
    @Bind(R.id.logo)
    ImageView logo;
    @Bind(R.id.tv_subscribe)
    TextView tv_subscribe;
    private VrInfoAdapter2 adapter;
    private Handler handler;

    /**
     * Set when a page request starts and cleared by its callback on success, failure or network
     * error; both pull handlers do nothing while it is set.
     */
    private boolean isRequesting = false;
    /**
     * The adapter gets this same list in initComponents and again after each reply; page 1 clears
     * it and later pages append to it.
     */
    private List<ListVrSubjectChannelVrInfoEntity.VrInfoList> vrInfoList = new ArrayList<>();
    private Context activityContext;
    private String subjectId;
    /**
     * Page number sent with each request: pull-down resets it to 1, pull-up adds one, and a failed
     * later page takes it back by one.
     */
    private int page = 1;
    /**
     * Stays null until a non-empty reply arrives, so the adapter is first built with a null server
     * URL and gets the real one through setServerImgUrl.
     */
    private String imgServerUrl;
    private ListVrSubjectChannelEntity.SubjectChannelList subjectChannel;
    /**
     * Latest parsed reply; it stays null until the first success, and subscribe clicks are ignored
     * until then.
     */
    private ListVrSubjectChannelVrInfoEntity vrInfo;
    /**
     * Set from the start of a subscribe request until its reply or network error, so repeated
     * clicks send only one request.
     */
    private boolean isSubscribing;
    /**
     * Subject name taken from the reply. The local variable with the same name in
     * bindSubjectChannel shadows this field and never sets it.
     */
    private String subjectName;

    /**
     * The (true, false) proxy is the header that pull-down refresh uses; the (false, true) proxy
     * is the footer that pull-up loading uses, shown only in BOTH mode.
     */
    private void setupLoadingLabels() {
        ILoadingLayout proxy = this.mListView.getLoadingLayoutProxy(true, false);
        proxy.setPullLabel("下拉刷新...");
        proxy.setRefreshingLabel("正在刷新...");
        proxy.setReleaseLabel("放开以刷新...");

        proxy = this.mListView.getLoadingLayoutProxy(false, true);
        proxy.setPullLabel("上拉加载更多...");
        proxy.setRefreshingLabel("正在加载...");
        proxy.setReleaseLabel("放开以加载...");
    }


    /**
     * subId is the current subscribe id and contentId is the channel id. The reply's data is read
     * as the new subscribe id and decides the button state.
     */
    private void toggleSubscribe(int subId, int contentId) {
        isSubscribing = true;
        new SubscribeRequester(mContext, subId, contentId + "").request(new ResponseCallback() {
            @Override
            public void call(ApiResponse2 result) {
                if (result.isSuccess()) {
                    // a positive id means the subject is now subscribed
                    int subscribeId = Integer.valueOf(result.getData());
                    if (subscribeId > 0) {
                        vrInfo.setSubscribe_id(subscribeId);
                        tv_subscribe.setText("已订阅");
                        btn_subscribe.setBackgroundResource((R.mipmap.subscribe_click));
                    } else {
                        // Both branches store the returned id in vrInfo, so the next click sends
                        // the state the server reported.
                        vrInfo.setSubscribe_id(subscribeId);
                        tv_subscribe.setText("订阅");
                        btn_subscribe.setBackgroundResource((R.mipmap.subscribe_normal));
                    }
                } else {
                    // On a failed reply the button and vrInfo stay as they were, and only the
                    // reply's description is shown.
                    Toast.makeText(mContext, result.getDesc(), Toast.LENGTH_SHORT).show();
                }
                isSubscribing = false;
            }

            @Override
            public void progress(Object... values) {

            }

            @Override
            public void onNetWorkError() {
                // A network error only releases the guard; the button keeps its previous state.
                isSubscribing = false;
            }
        });
    }

    /**
     * Sends the current value of page. VrInfoListCallback hides the dialog this opens, whatever
     * the outcome.
     */
    private void loadVrInfoList(String subjectId) {
        isRequesting = true;
        showLoading("请求数据中，请稍后...");
        new SubjectChannelRequester(activityContext, subjectId, this.page).request(new VrInfoListCallback());
    }

    /**
     * The intent must carry the channel entity under LIST_VR_SUBJECT_ENTITY; without it
     * subjectChannel is null and getId fails. The logo URL is the server prefix joined to the
     * channel's logo path, and it is built only when a prefix was passed.
     */
    private void bindSubjectChannel() {
        Intent intent = getIntent();
        Serializable data = intent.getSerializableExtra("LIST_VR_SUBJECT_ENTITY");
        String serverImgUrl = intent.getStringExtra("LIST_VR_SUBJECT_SERVER_IMG_URL");
        this.subjectChannel = (ListVrSubjectChannelEntity.SubjectChannelList) data;
        this.subjectId = String.valueOf(this.subjectChannel.getId());
        String logoUrl = null;
        if (!StringUtils.isEmpty(serverImgUrl)) {
            logoUrl = serverImgUrl + this.subjectChannel.getLogo();
        }
        String subjectName = this.subjectChannel.getSubject_name();
        String playCount = String.valueOf(this.subjectChannel.getPlay_count());
        String vrCount = String.valueOf(this.subjectChannel.getVr_info_count());

        if (!StringUtils.isEmpty(subjectName)) {
            this.subject_name.setText(subjectName);
        }
        if (!StringUtils.isEmpty(playCount)) {
            // Only this header fill formats the play count; the handler later shows the reply's
            // count as is.
            play_count.setText(StringUtils.formatCount(playCount));
        }
        if (!StringUtils.isEmpty(vrCount)) {
            vr_info_count.setText(vrCount);
        }
        if (!StringUtils.isEmpty(logoUrl)) {
            // The placeholder shows until the image loads; RESULT keeps the resized image in
            // Glide's disk cache.
            Glide.with(getApplicationContext()).load(logoUrl).placeholder(R.mipmap.simico_default_service).diskCacheStrategy(DiskCacheStrategy.RESULT).into(logo);
        }
    }

    /**
     * showLoading and hideLoading both go through LoadingDialog.getInstance(mActivity), so the
     * cancel reaches the dialog shown here.
     */
    private void showLoading(String msg) {
        LoadingDialog.getInstance(mActivity).setMessage(msg).show();
    }

    private void createHandler() {
        // A Handler made without a Looper uses the current thread's Looper. It is created in
        // initData, so message 1 from the network callback is handled on that thread.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // new data loaded: refresh the header and the list
                    case 1:
                        if (vrInfo != null) {
                            // The reply's own server URL and logo path are used here, not the URL
                            // that came with the intent.
                            String logo = vrInfo.getImg_server_url() + vrInfo.getLogo();
                            String playCount = String.valueOf(vrInfo.getPlay_count());
                            String vrCount = String.valueOf(vrInfo.getVr_info_count());
                            // A subscribe id above 0 shows the subscribed label and background; 0
                            // or a negative id shows the plain subscribe state.
                            if (vrInfo.getSubscribe_id() > 0) {
                                tv_subscribe.setText("已订阅");
                                btn_subscribe.setBackgroundResource((R.mipmap.subscribe_click));
                            } else {
                                tv_subscribe.setText("订阅");
                                btn_subscribe.setBackgroundResource((R.mipmap.subscribe_normal));
                            }

                            if (!StringUtils.isEmpty(subjectName)) {
                                subject_name.setText(subjectName);
                            }
                            // A count of "0" is skipped, so a reply with play count 0 leaves the
                            // value from the intent on screen.
                            if (!StringUtils.isEmpty(playCount)&&!playCount.equals("0")) {
                                play_count.setText(playCount);
                            }
                            if (!StringUtils.isEmpty(vrCount)&&!vrCount.equals("0")) {
                                vr_info_count.setText(vrCount);
                            }
                            if (!StringUtils.isEmpty(logo)) {
                                Glide.with(getApplicationContext()).load(logo).placeholder(R.mipmap.simico_default_service).diskCacheStrategy(DiskCacheStrategy.RESULT).into(ListVrSubjectChannelVrInfoActivity.this.logo);
                            }
                        }
                        // The URL is set before the list because the callback stored imgServerUrl
                        // just before sending the message.
                        adapter.setServerImgUrl(imgServerUrl);
                        adapter.setVrInfoList(vrInfoList);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        };
    }

    private void hideLoading() {
        LoadingDialog.getInstance(mActivity).cancel();
    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.act_subject_channel_info;
    }

    /**
     * bindSubjectChannel runs before the adapter is built, because the adapter needs
     * subjectChannel. The list starts in PULL_FROM_START mode, so pull-up stays off until a reply
     * reports a next page.
     */
    @Override
    protected void initComponents() {
        btn_back.setOnClickListener(this);
        btn_subscribe.setOnClickListener(this);
        activityContext = this;
        bindSubjectChannel();
        mListView.setOnRefreshListener(this);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new VrInfoAdapter2(activityContext, vrInfoList, imgServerUrl,subjectChannel);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The handler must exist before the first reply arrives, because a successful callback
        // sends its message through it.
        createHandler();

        setupLoadingLabels();

        if (!StringUtils.isEmpty(subjectId)) {
            isRequesting = true;
            loadVrInfoList(subjectId);
        }

        // Shows the refreshing indicator after 500 ms while the first load is still running; the
        // served pull-to-refresh (2.1.1) calls no listener for it, and the reply ends it.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (mListView != null && isRequesting)
                    mListView.setRefreshing(true);
            }
        }, 500);
    }

    /**
     * A subscribe click while logged out only opens LoginActivity. When logged in, it does nothing
     * while a toggle is running or before the first reply has set vrInfo.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_subscribe:
                if (!SessionManager.getInstance().isLoggedIn(mContext)) {
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (!isSubscribing) {
                    if (vrInfo != null && subjectChannel != null) {
                        toggleSubscribe(vrInfo.getSubscribe_id(), subjectChannel.getId());
                    }
                }
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // If a load is already running, this pull is ignored, and that load's callback ends the
        // refresh indicator.
        if (!isRequesting && !StringUtils.isEmpty(subjectId)) {
            this.page = 1;
            isRequesting = true;
            loadVrInfoList(subjectId);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (!isRequesting && !StringUtils.isEmpty(subjectId)) {
            // For example, moving from page 2 to 3: if page 3 fails, the callback sets page back
            // to 2, so the next pull-up asks for page 3 again.
            this.page++;
            isRequesting = true;
            loadVrInfoList(subjectId);
        }
    }

    /**
     * Every path first ends any running refresh animation, then clears isRequesting and hides the
     * dialog, so new pulls are accepted again.
     */
    class VrInfoListCallback implements ResponseCallback<ApiResponse2> {
        @Override
        public void progress(Object... values) {
        }

        @Override
        public void call(ApiResponse2 response) {
            if (mListView != null && mListView.isRefreshing()) {
                mListView.onRefreshComplete();
            }
            if (response.isSuccess()) {
                vrInfo = JSON.parseObject(response.getData().toString(), ListVrSubjectChannelVrInfoEntity.class);
                // A reply with no list items leaves the list, header, page and pull mode
                // unchanged.
                if (vrInfo.getVr_info_list() == null || vrInfo.getVr_info_list().size() <= 0) {
                } else {
                    imgServerUrl = vrInfo.getImg_server_url();
                    subjectName = vrInfo.getSubject_name();
                    // Page 1 replaces the list, so a pull-down refresh drops previously appended
                    // pages.
                    if (page == 1) {
                        vrInfoList.clear();
                    }
                    vrInfoList.addAll(vrInfo.getVr_info_list());
                    // allow pulling up only while more pages are available
                    if (vrInfo.isHas_next()) {
                        mListView.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                    // Sent only for non-empty replies; the handler redraws the header and the
                    // list.
                    handler.sendEmptyMessage(1);
                }
            } else if (page > 1) {
                page--;
            }
            isRequesting = false;
            hideLoading();
        }

        @Override
        public void onNetWorkError() {
            if (mListView != null && mListView.isRefreshing()) {
                mListView.onRefreshComplete();
            }
            // Same rollback as a failed reply, so a retry asks for the page that failed.
            if (page > 1) {
                page--;
            }
            isRequesting = false;
            hideLoading();
        }
    }

}
