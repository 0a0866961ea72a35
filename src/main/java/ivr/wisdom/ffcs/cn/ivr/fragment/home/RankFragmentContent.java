/*
 * Shows one ranking list in a pull-to-refresh ListView whose rows come from OrderListLoader.
 * initViews reads the "LIST_VR_RANK_POSITION" argument to choose the "WEEK" or "YEAR" period,
 * attaches a RankAdapter and sends the first request. initData sets the pull labels and, after a
 * delay, shows the refresh header. A loading flag blocks a second request while one is pending.
 * RankCallback closes the header, hands any rows to the adapter and clears the flag. A pull-down
 * goes through onRefresh, which clears the flag first and so always sends a request.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.home;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import cn.welravia.common.BaseFragment;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import ivr.wisdom.ffcs.cn.ivr.adapter.RankAdapter;
import ivr.wisdom.ffcs.cn.ivr.bo.OrderListLoader;
import ivr.wisdom.ffcs.cn.ivr.entity.ListListInfoRankEntity;

import java.util.ArrayList;
import java.util.List;

public class RankFragmentContent extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ListView> {

    @Bind(R.id.list_info_rank)
    PullToRefreshListView mListView;

    /**
     * Still null when the adapter is created; it is filled from the first reply that carries rows
     * and then passed to the adapter.
     */
    private String imgServerUrl;       // vr图片地址
    /**
     * The adapter starts with this empty list; after each reply with rows this field points at the
     * parsed list, not the one first given.
     */
    private List<ListListInfoRankEntity.VrInfoList> vrInfoList = new ArrayList<ListListInfoRankEntity.VrInfoList>();

    /**
     * Set just before a request is sent and cleared by both callback paths; the delayed header in
     * initData also reads it.
     */
    private boolean loading = false;
    private RankAdapter adapter;
    private Activity activity2;
    private int rankPosition;




    @Override
    public int getLayoutId() {
        return R.layout.frag_rank_content;
    }

    @Override
    public void initData() {
        setupLoadingLabels();
        // The header shows after 500 ms only while the first request (sent in initViews) is still
        // on its way; the served pull-to-refresh (2.1.1) calls no listener for it, and the reply
        // ends it. mListView is checked because the views may be unbound before the 500 ms pass.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != mListView && loading) {
                    mListView.setRefreshing(true);
                }
            }
        }, 500);
    }

    @Override
    public void initViews(View contentView) {
        activity2 = getActivity();
        // getArguments() must be non-null here; a missing key reads as 0, which picks "YEAR".
        rankPosition = getArguments().getInt("LIST_VR_RANK_POSITION");
        mListView.setOnRefreshListener(this);
        mListView.setRefreshing();
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//刷新方式
        adapter = new RankAdapter(activity2, vrInfoList, imgServerUrl);
        mListView.setAdapter(adapter);

        // Position 1 or -1 asks for "WEEK"; any other value, for example 0 or 2, asks for "YEAR".
        if (rankPosition == 1 || rankPosition == -1){
            requestRank("WEEK");
        }else {
            requestRank("YEAR");
        }

    }

    private void requestRank(String period) {
        // A call made while a request is pending does nothing, so replies from two requests cannot
        // overlap.
        if (!loading) {
            loading = true;
            OrderListLoader orderLoader = new OrderListLoader(getActivity(), period);
            orderLoader.loadOrders(new RankCallback());
        }
    }

    private void setupLoadingLabels() {
        // The first proxy covers the header (start) layout and the second the footer (end) layout;
        // each gets its own pull, refreshing and release labels.
        ILoadingLayout loadingLayoutG = mListView.getLoadingLayoutProxy(true, false);
        loadingLayoutG.setPullLabel("下拉刷新...");
        loadingLayoutG.setRefreshingLabel("正在刷新...");
        loadingLayoutG.setReleaseLabel("放开以刷新...");

        ILoadingLayout loadingLayoutP = mListView.getLoadingLayoutProxy(false, true);
        loadingLayoutP.setPullLabel("上拉加载更多...");
        loadingLayoutP.setRefreshingLabel("正在加载...");
        loadingLayoutP.setReleaseLabel("放开以加载...");
    }


    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // The flag is cleared before requesting, so a pull always sends a new request even while
        // an earlier one is pending; that earlier reply will still arrive and be applied.
        loading = false;
        if (rankPosition == 1 || rankPosition == -1){
            requestRank("WEEK");
        }else {
            requestRank("YEAR");
        }
    }

    class RankCallback implements ResponseCallback<ApiResponse2> {
        @Override
        public void progress(Object... obj) {
        }
        @Override
        public void call(ApiResponse2 response) {
            if (null != mListView) {
                // Only a header that is showing is closed, whether the user pulled it or
                // initData's delayed task showed it.
                if (mListView.isRefreshing()) {
                    mListView.onRefreshComplete();
                }
            }
            if (response.isSuccess()) {
                ListListInfoRankEntity rankEntity = JSON.parseObject(response.getData().toString(), ListListInfoRankEntity.class);
                // A null or empty list leaves the rows already shown untouched, and so does a
                // failed reply.
                if (rankEntity.getVr_info_list() != null && rankEntity.getVr_info_list().size() > 0) {

                    vrInfoList = rankEntity.getVr_info_list();
                    for (int i = 0; i < vrInfoList.size(); i++){
                        // Ranks are zero-based list positions: three entries get 0, 1 and 2.
                        vrInfoList.get(i).setRankId(i);
                    }
                    imgServerUrl = rankEntity.getImg_server_url();
                    adapter.setRankList(vrInfoList);
                    adapter.setImageBaseUrlIfAbsent(imgServerUrl);
                    adapter.notifyDataSetChanged();
                }
            }
            // The flag is cleared on success and failure alike, so the next pull or call can
            // request again.
            loading = false;
        }

        @Override
        public void onNetWorkError() {
            // On a network error only the header is closed and the flag cleared; the rows shown
            // stay as they were.
            if (null != mListView && mListView.isRefreshing()) {
                mListView.onRefreshComplete();
            }
            loading = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
