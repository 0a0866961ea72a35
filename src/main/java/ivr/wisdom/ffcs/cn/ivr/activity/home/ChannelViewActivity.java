/*
 * Shows a channel's VR items in two tabs, one ordered by play count and one by effect time, each
 * with its own pull-to-refresh grid, frame, list, adapter and page counter. initComponents wires
 * the refresh listeners, adapters and click handlers, and initData reads the intent extras and
 * schedules the first load of tab 0 after 500 ms. Every request goes through loadVrList, which
 * picks the page counter from currentTab, and a VrListCallback stops the spinners and then
 * replaces or appends items in the list of the tab it was created for. Tab clicks swap the visible
 * frame and load a tab only while its list is empty.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.welravia.common.BaseActivity;
import cn.welravia.ui.ViewUtils;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import ivr.wisdom.ffcs.cn.ivr.adapter.VrInfoAdapter;
import ivr.wisdom.ffcs.cn.ivr.bo.ChannelPageLoader;
import ivr.wisdom.ffcs.cn.ivr.entity.ExchangeVrEntity;
import ivr.wisdom.ffcs.cn.ivr.entity.VrInfoListEntity;

import java.util.ArrayList;
import java.util.List;

public class ChannelViewActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.lookMostTv)
    TextView lookMostTv;
    @Bind(R.id.lookMostLine)
    View lookMostLine;
    @Bind(R.id.lookMostView)
    RelativeLayout lookMostView;
    @Bind(R.id.newerTv)
    TextView newerTv;
    @Bind(R.id.newerLine)
    View newerLine;
    @Bind(R.id.newerView)
    RelativeLayout newerView;
    @Bind(R.id.btn_return)
    TextView btnReturn;
    @Bind(R.id.mGridViewA)
    PullToRefreshGridView mGridViewA;
    @Bind(R.id.mGridViewB)
    PullToRefreshGridView mGridViewB;
    @Bind(R.id.frameA)
    FrameLayout frameA;
    @Bind(R.id.frameB)
    FrameLayout frameB;

    private String titleName;
    /**
     * Stays 0 when the intent carries no "k_channel_id" extra, and is sent unchanged with every
     * request.
     */
    private int channelId = 0;
    private int currentTab = 0; //0：最多观看,1：最新上线
    /**
     * Must agree with currentTab, "PLAY_COUNT" for tab 0 and "EFFECT_TIME" for tab 1, because
     * loadVrList sends it as the sort order; onClick changes both together.
     */
    private String orderType = "PLAY_COUNT";

    /**
     * One-based page counters per tab: pull-down resets them to 1, pull-up adds 1, and a network
     * error undoes an increment above 1.
     */
    private int pageA = 1;
    private int pageB = 1;
    private int vipMovie;

    private boolean hasNextA = false;
    private boolean hasNextB = false;

    /**
     * Handed to the adapters in initComponents; the callback clears or appends to these lists and
     * then calls notifyDataSetChanged.
     */
    private List<VrInfoListEntity> vrListA = new ArrayList<>();
    private List<VrInfoListEntity> vrListB = new ArrayList<>();
    private VrInfoAdapter adapterA;
    private VrInfoAdapter adapterB;


    @Override
    protected int getMainContentViewId() {
        return R.layout.act_channel_view;
    }

    @Override
    protected void initComponents() {

        // Page 1 makes the callback clear the list before adding, so pull-down replaces the items
        // and pull-up appends the next page. loadVrList chooses the counter by currentTab, which
        // matches this grid because only the visible frame can be pulled.
        mGridViewA.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                pageA = 1;
                loadVrList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                pageA = pageA + 1;
                loadVrList();
            }
        });

        mGridViewB.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                pageB = 1;
                loadVrList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                pageB = pageB + 1;
                loadVrList();
            }
        });

        adapterA = new VrInfoAdapter(this, vrListA);
        adapterB = new VrInfoAdapter(this, vrListB);
        mGridViewA.setAdapter(adapterA);
        mGridViewB.setAdapter(adapterB);

        // Pull-up stays off until a response reports has_next and the callback switches the grid
        // to BOTH.
        mGridViewA.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mGridViewB.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // Tab 0 starts visible, matching the initial currentTab of 0.
        frameA.setVisibility(View.VISIBLE);
        frameB.setVisibility(View.GONE);

        lookMostView.setOnClickListener(this);
        newerView.setOnClickListener(this);
        btnReturn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setupLoadingLabels();
        this.titleName = getIntent().getStringExtra("k_title_name");
        this.channelId = getIntent().getIntExtra("k_channel_id",0);
        this.vipMovie = getIntent().getIntExtra("k_vip_movie",0);

        // The title text comes from the "k_title_name" extra.
        ViewUtils.setTextById(this, R.id.top_title, titleName);
        // setRefreshing(true) shows the spinner; the served pull-to-refresh (2.1.1) does not call
        // the pull-down listener for it, so page 1 is loaded here. The field can be nulled by the
        // binder's unbind before the delayed task runs, so it is checked first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mGridViewA != null) {
                    mGridViewA.setRefreshing(true);
                    loadVrList();
                }
            }
        }, 500);
    }


    @Override
    public void onClick(View v) {
        // Each tab branch runs only when the other tab is active, so tapping the current tab
        // changes nothing.
        int i = v.getId();
        if (i == R.id.lookMostView) {
            if (currentTab == 1) {
                currentTab = 0;
                orderType = "PLAY_COUNT";
                lookMostLine.setVisibility(View.VISIBLE);
                lookMostTv.setTextColor(mContext.getResources().getColor(R.color.tab_txt_on));
                newerLine.setVisibility(View.GONE);
                newerTv.setTextColor(mContext.getResources().getColor(R.color.tab_txt_off));
                frameA.setVisibility(View.VISIBLE);
                frameB.setVisibility(View.GONE);

                // A tab that already holds items keeps them and its page counter; only an empty
                // list triggers the delayed first load.
                if (vrListA.size() == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mGridViewA != null) {
                                mGridViewA.setRefreshing(true);
                                loadVrList();
                            }
                        }
                    }, 500);
                }
            }

        } else if (i == R.id.newerView) {
            if (currentTab == 0) {
                currentTab = 1;
                orderType = "EFFECT_TIME";
                lookMostLine.setVisibility(View.GONE);
                lookMostTv.setTextColor(mContext.getResources().getColor(R.color.tab_txt_off));
                newerLine.setVisibility(View.VISIBLE);
                newerTv.setTextColor(mContext.getResources().getColor(R.color.tab_txt_on));
                frameB.setVisibility(View.VISIBLE);
                frameA.setVisibility(View.GONE);

                if (vrListB.size() == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mGridViewB != null) {
                                mGridViewB.setRefreshing(true);
                                loadVrList();
                            }
                        }
                    }, 500);
                }
            }

        } else if (i == R.id.btn_return) {
            finish();

        }
    }


    /**
     * getLoadingLayoutProxy(true, false) gives the top labels shown on pull-down and (false, true)
     * the bottom labels shown on pull-up; both grids get the same pull, refreshing and release
     * texts.
     */
    private void setupLoadingLabels() {
        ILoadingLayout startLabelsA = mGridViewA.getLoadingLayoutProxy(true, false);
        startLabelsA.setPullLabel("下拉刷新...");
        startLabelsA.setRefreshingLabel("正在刷新...");
        startLabelsA.setReleaseLabel("放开以刷新...");

        ILoadingLayout endLabelsA = mGridViewA.getLoadingLayoutProxy(false, true);
        endLabelsA.setPullLabel("上拉加载更多...");
        endLabelsA.setRefreshingLabel("正在加载...");
        endLabelsA.setReleaseLabel("放开以加载...");


        ILoadingLayout startLabelsB = mGridViewB.getLoadingLayoutProxy(true, false);
        startLabelsB.setPullLabel("下拉刷新...");
        startLabelsB.setRefreshingLabel("正在刷新...");
        startLabelsB.setReleaseLabel("放开以刷新...");

        ILoadingLayout endLabelsB = mGridViewB.getLoadingLayoutProxy(false, true);
        endLabelsB.setPullLabel("上拉加载更多...");
        endLabelsB.setRefreshingLabel("正在加载...");
        endLabelsB.setReleaseLabel("放开以加载...");
    }

    /**
     * A new ChannelPageLoader is made per request. For example, on tab 1 after two pull-ups pageB
     * is 3, so the request is (channelId, "EFFECT_TIME", 3).
     */
    private void loadVrList() {
        if (currentTab == 0) {
            new ChannelPageLoader(ChannelViewActivity.this).requestVrList(channelId, orderType, pageA, new VrListCallback());
        } else {
            new ChannelPageLoader(ChannelViewActivity.this).requestVrList(channelId, orderType, pageB, new VrListCallback());
        }
    }

    /**
     * One instance is made per request, so each keeps the tab it was created for even if the user
     * switches tabs before the response arrives.
     */
    private class VrListCallback implements ResponseCallback<ApiResponse2> {

        // Tab that was active when this request was started.
        private final int tab = currentTab;

        @Override
        public void progress(Object... args) {
        }

        @Override
        public void onNetWorkError() {
            // Both grids are checked, not only the requesting one, so any spinner still running is
            // stopped.
            if (mGridViewA != null && mGridViewA.isRefreshing()) {
                mGridViewA.onRefreshComplete();
            }
            if (mGridViewB != null && mGridViewB.isRefreshing()) {
                mGridViewB.onRefreshComplete();
            }
            // Undoes the pull-up increment so the same page is asked for again. For example, pageA
            // 3 fails and becomes 2, and the next pull-up requests 3 again; page 1 is never
            // lowered.
            if (tab == 0 && pageA > 1) {
                pageA = pageA - 1;
            } else if (tab == 1 && pageB > 1) {
                pageB = pageB - 1;
            }
            ToastUtil.showToast(ChannelViewActivity.this, "网络连接失败", Toast.LENGTH_SHORT);
        }

        @Override
        public void call(ApiResponse2 response) {
            // The callback stops the spinner on whichever grid is refreshing.
            if (mGridViewA != null && mGridViewA.isRefreshing()) {
                mGridViewA.onRefreshComplete();
            }

            if (mGridViewB != null && mGridViewB.isRefreshing()) {
                mGridViewB.onRefreshComplete();
            }

            // Runs after the spinner checks; once unbind has cleared a grid, the response is
            // dropped and no list, adapter or mode is touched.
            if (mGridViewA == null || mGridViewB == null) {
                return;
            }

            if (response.isSuccess()) {
                // The response data string is parsed with fastjson into the image base URL, the
                // item list and the has_next flag.
                ExchangeVrEntity entity = JSON.parseObject(response.getData(), ExchangeVrEntity.class);
                // A response goes to list A when it was requested for tab 0.
                // Every other successful response goes to list B.
                if (tab == 0) {
                    adapterA.setImageBaseUrl(entity.getImg_server_url());
                    // Page 1 means a first load or a pull-down, so the old items are replaced; for
                    // example, pulling down while on page 3 resets pageA to 1 and the list is
                    // rebuilt from the new page.
                    if (pageA == 1) {
                        vrListA.clear();
                    }
                    vrListA.addAll(entity.getVr_info_list());
                    adapterA.notifyDataSetChanged();

                    // BOTH turns on pull-up for the next page; without more pages the grid allows
                    // pull-down only, so no request past the last page is made.
                    if (entity.isHas_next()) {
                        hasNextA = true;
                        mGridViewA.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        hasNextA = false;
                        mGridViewA.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                } else {
                    adapterB.setImageBaseUrl(entity.getImg_server_url());
                    // Same replace-or-append rule as tab 0, applied with pageB.
                    if (pageB == 1) {
                        vrListB.clear();
                    }
                    vrListB.addAll(entity.getVr_info_list());
                    adapterB.notifyDataSetChanged();

                    if (entity.isHas_next()) {
                        hasNextB = true;
                        mGridViewB.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        hasNextB = false;
                        mGridViewB.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }

            } else {
                // A failed response only shows its description; the list, the grid mode and the
                // page counter stay as they are.
                ToastUtil.showToast(ChannelViewActivity.this, response.getDesc(), Toast.LENGTH_SHORT);
            }

        }
    }
}
