/*
 * Lists the VR items of one channel under two tabs: tab 0 is ordered by PLAY_COUNT in grid A and
 * tab 1 by EFFECT_TIME in grid B, each with its own page counter, list and adapter. Pull-down
 * resets that tab's page to 1 and pull-up advances it; both call requestVrList, which picks the
 * page by selectedTab and sends a fresh VrListCallback. The callback ends any refresh, then
 * replaces or appends to the list of the tab selected at request time, and enables pull-up only
 * while the server reports more pages. A tab that is empty when shown, on resume or on switching,
 * is filled after a short delay.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.vip;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import ivr.wisdom.ffcs.cn.ivr.adapter.VrInfoAdapter;
import ivr.wisdom.ffcs.cn.ivr.base.view.BaseFragment;
import ivr.wisdom.ffcs.cn.ivr.bo.ChannelPageLoader;
import ivr.wisdom.ffcs.cn.ivr.entity.ExchangeVrEntity;
import ivr.wisdom.ffcs.cn.ivr.entity.VrInfoListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP二级专区
 */
public class VipChannelFragment extends BaseFragment implements View.OnClickListener {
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
    @Bind(R.id.mGridViewA)
    PullToRefreshGridView mGridViewA;
    @Bind(R.id.mGridViewB)
    PullToRefreshGridView mGridViewB;
    @Bind(R.id.frameA)
    FrameLayout frameA;
    @Bind(R.id.frameB)
    FrameLayout frameB;

    /**
     * Read from the fragment arguments in initViews and sent with every request.
     */
    private int channelId = 0;//参数channelId
    /**
     * 0 selects grid A and list A, 1 selects grid B and list B; onClick keeps it, orderType and
     * the visible frame in step.
     */
    private int selectedTab = 0;//默认首次选中
    private String orderType = "PLAY_COUNT";//默认"PLAY_COUNT"
    /**
     * 1-based page last requested for tab A. Pull-down sets it to 1, pull-up adds 1, and a network
     * error takes the added page back; pageB follows the same rules for tab B.
     */
    private int pageA = 1;//A页数
    private int pageB = 1;//B页数
    private VrInfoAdapter adapterA;
    private VrInfoAdapter adapterB;
    private boolean hasNextA = false;//A是否有下一页
    private boolean hasNextB = false;//B是否有下一页
    /**
     * Each adapter is built on its list, and these lists are never reassigned, so the callback's
     * clear and addAll on them are what the adapters show after notifyDataSetChanged.
     */
    private List<VrInfoListEntity> listA = new ArrayList<>();
    private List<VrInfoListEntity> listB = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_vip_channel;
    }

    @Override
    public void initData() {
        // Needs both grids already bound, since it reads their loading-layout proxies.
        setupLoadingLabels();
    }

    @Override
    public void initViews(View v) {
        //参数channelId
        channelId = getArguments().getInt("k_channel_id");
        lookMostView.setOnClickListener(this);
        newerView.setOnClickListener(this);
        // Only the visible grid can be pulled, and its tab always matches selectedTab, so
        // requestVrList sends the page changed here.
        mGridViewA.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                pageA = 1;
                requestVrList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-up is possible only once a reply has switched this grid to BOTH mode.
                pageA++;
                requestVrList();
            }
        });
        mGridViewB.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                pageB = 1;
                requestVrList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                pageB++;
                requestVrList();
            }
        });

        adapterA = new VrInfoAdapter(VipChannelFragment.this.getContext(), listA);
        adapterB = new VrInfoAdapter(VipChannelFragment.this.getContext(), listB);

        mGridViewA.setAdapter(adapterA);
        mGridViewB.setAdapter(adapterB);
        // Pull-up stays off until a reply reports another page.
        mGridViewA.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mGridViewB.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // Tab 0 is shown first, matching the initial selectedTab.
        frameA.setVisibility(View.VISIBLE);
        frameB.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lookMostView:
                // Acts only when switching from tab 1; tapping the active tab does nothing.
                if (selectedTab == 1) {
                    selectedTab = 0;
                    // orderType and selectedTab change before the delayed request, so it asks for
                    // play-count order and its callback records tab 0.
                    orderType = "PLAY_COUNT";
                    lookMostLine.setVisibility(View.VISIBLE);
                    lookMostTv.setTextColor(getContext().getResources().getColor(R.color.tab_vip_on));
                    newerLine.setVisibility(View.GONE);
                    newerTv.setTextColor(getContext().getResources().getColor(R.color.tab_txt_off));
                    frameA.setVisibility(View.VISIBLE);
                    frameB.setVisibility(View.GONE);
                    // On the first visit to an empty tab, the refresh is shown after 500 ms and page
                    // 1 is loaded (the served pull-to-refresh, 2.1.1, does not call the pull-down
                    // listener for setRefreshing). The null check covers the view being unbound
                    // before the delay ends.
                    if (listA.size() == 0) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (mGridViewA != null) {
                                    mGridViewA.setRefreshing(true);
                                    requestVrList();
                                }
                            }
                        }, 500);
                    }
                }
                break;
            case R.id.newerView:
                // Acts only when switching from tab 0, and sets EFFECT_TIME order before any
                // request for tab 1.
                if (selectedTab == 0) {
                    selectedTab = 1;
                    orderType = "EFFECT_TIME";
                    lookMostLine.setVisibility(View.GONE);
                    lookMostTv.setTextColor(getContext().getResources().getColor(R.color.tab_txt_off));
                    newerLine.setVisibility(View.VISIBLE);
                    newerTv.setTextColor(getContext().getResources().getColor(R.color.tab_vip_on));
                    frameB.setVisibility(View.VISIBLE);
                    frameA.setVisibility(View.GONE);
                    if (listB.size() == 0) {
                        // Same delayed first load as for tab A, here for list B.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (mGridViewB != null) {
                                    mGridViewB.setRefreshing(true);
                                    requestVrList();
                                }
                            }
                        }, 500);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends any refresh animation still running on either grid when the fragment pauses.
        if (mGridViewA != null && mGridViewA.isRefreshing()) {
            mGridViewA.onRefreshComplete();
        }
        if (mGridViewB != null && mGridViewB.isRefreshing()) {
            mGridViewB.onRefreshComplete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the selected tab is loaded, and only while its list is empty. Example: on first
        // show selectedTab is 0 and listA is empty, so after 600 ms grid A shows refreshing and
        // page pageA, initially 1, is requested.
        if (selectedTab == 0) {
            if (listA.size() == 0) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mGridViewA != null) {
                            mGridViewA.setRefreshing(true);
                            requestVrList();
                        }
                    }
                }, 600);
            }
        } else {
            if (listB.size() == 0) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mGridViewB != null) {
                            mGridViewB.setRefreshing(true);
                            requestVrList();
                        }
                    }
                }, 600);
            }
        }
    }

    /**
     * 下拉刷新文字
     */
    private void setupLoadingLabels() {
        //A
        ILoadingLayout startLabels = mGridViewA.getLoadingLayoutProxy(true, false);
        // getLoadingLayoutProxy(true, false) addresses only the pull-from-start header, so these
        // labels show during pull-down refresh.
        startLabels.setPullLabel("下拉刷新...");
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("放开以刷新...");

        // (false, true) addresses the pull-from-end footer, used when loading the next page.
        ILoadingLayout endLabels = mGridViewA.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载更多...");
        endLabels.setRefreshingLabel("正在加载...");
        endLabels.setReleaseLabel("放开以加载...");
        //B
        ILoadingLayout startLabelsB = mGridViewB.getLoadingLayoutProxy(true, false);
        // Grid B gets the same labels as grid A.
        startLabelsB.setPullLabel("下拉刷新...");
        startLabelsB.setRefreshingLabel("正在刷新...");
        startLabelsB.setReleaseLabel("放开以刷新...");

        ILoadingLayout endLabelsB = mGridViewB.getLoadingLayoutProxy(false, true);
        endLabelsB.setPullLabel("上拉加载更多...");
        endLabelsB.setRefreshingLabel("正在加载...");
        endLabelsB.setReleaseLabel("放开以加载...");

    }

    /**
     * 请求二级专区对应的VR
     */
    private void requestVrList() {
        // Each request gets a new loader and a new callback, and that callback records selectedTab
        // at this moment.
        if (selectedTab == 0) {
            new ChannelPageLoader(getContext()).loadDefaultChannelPage(channelId, orderType, pageA, new VrListCallback());
        } else {
            new ChannelPageLoader(getContext()).loadDefaultChannelPage(channelId, orderType, pageB, new VrListCallback());
        }
    }

    /**
     * Handles one request's reply. The reply may arrive after the user has switched tabs or after
     * the views are unbound, hence the recorded tab and the null checks on the grids.
     */
    private class VrListCallback implements ResponseCallback<ApiResponse2> {
        // Tab that was selected when the request was made.
        private final int tab = selectedTab;

        @Override
        public void call(ApiResponse2 response) {
            //只是接口返回了 不管网络还回失败都 停止刷新
            if (mGridViewA != null && mGridViewA.isRefreshing()) {
                mGridViewA.onRefreshComplete();
            }
            if (mGridViewB != null && mGridViewB.isRefreshing()) {
                mGridViewB.onRefreshComplete();
            }
            if (response.isSuccess()) {
                ExchangeVrEntity vrEntity = JSON.parseObject(response.getData(), ExchangeVrEntity.class);
                // Routing is decided by the tab selected when the request was made. A reply for
                // tab 0 goes to list A; every other successful reply goes to list B.
                if (tab == 0) {
                    adapterA.setImageBaseUrl(vrEntity.getImg_server_url());
                    // Page 1 replaces the list and later pages append. Example: page 1 brings 20
                    // items, a pull-up sets pageA to 2, and its 20 items make 40. pageA is read
                    // when the reply arrives, not when the request was sent.
                    if (pageA == 1) {
                        listA.clear();
                    }
                    listA.addAll(vrEntity.getVr_info_list());
                    adapterA.notifyDataSetChanged();
                    // While more pages exist, BOTH mode enables pull-up; otherwise only pull-down
                    // remains, so pageA is not pushed past the last page.
                    if (vrEntity.isHas_next()) {
                        hasNextA = true;
                        if (mGridViewA != null) {
                            mGridViewA.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    } else {
                        hasNextA = false;
                        if (mGridViewA != null) {
                            mGridViewA.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                    }

                } else {
                    adapterB.setImageBaseUrl(vrEntity.getImg_server_url());
                    // Same replace-or-append rule as for list A, using pageB.
                    if (pageB == 1) {
                        listB.clear();
                    }
                    listB.addAll(vrEntity.getVr_info_list());
                    adapterB.notifyDataSetChanged();
                    if (vrEntity.isHas_next()) {
                        hasNextB = true;
                        if (mGridViewB != null) {
                            mGridViewB.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    } else {
                        hasNextB = false;
                        if (mGridViewB != null) {
                            mGridViewB.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                    }

                }
            } else {
                // On a non-success reply the server's description is shown as a toast.
                ToastUtil.showToast(getActivity(), response.getDesc(), 0);
            }
        }

        @Override
        public void progress(Object... args) {
        }

        @Override
        public void onNetWorkError() {
            // Takes back the page a failed pull-up added, so the next pull-up asks for it again;
            // page 1 is never lowered. Example: pageA is 2, a pull-up makes it 3, the network
            // error returns it to 2, and the next pull-up requests 3 again.
            if (tab == 0 && pageA > 1) {
                pageA--;
            } else if (tab == 1 && pageB > 1) {
                pageB--;
            }
            // Ends refreshing on both grids, as call does.
            if (mGridViewA != null && mGridViewA.isRefreshing()) {
                mGridViewA.onRefreshComplete();
            }
            if (mGridViewB != null && mGridViewB.isRefreshing()) {
                mGridViewB.onRefreshComplete();
            }
        }
    }

}
