/*
 * Lists the user's payment orders in a pull-to-refresh list, loaded page by page. Pull-down and
 * onResume set page to 1, pull-up increments it, and loadOrders sends page to PayHistoryRequester.
 * On success page 1 replaces orderList and later pages append, then the adapter is updated
 * directly and pull-up is enabled only when has_next is set. The loading flag, checked by the
 * callers and again inside loadOrders, prevents overlapping requests, and a network error steps
 * page back by one.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.profile;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.welravia.common.BaseActivity;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import ivr.wisdom.ffcs.cn.ivr.adapter2.PayOrdersAdapter;
import ivr.wisdom.ffcs.cn.ivr.bo.PayHistoryRequester;
import ivr.wisdom.ffcs.cn.ivr.entity.PayOrdersEntity;

import java.util.ArrayList;
import java.util.List;

public class MyPayOrdersActivity extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.btn_return)
    TextView btn_return;
    @Bind(R.id.top_title)
    TextView top_title;
    @Bind(R.id.list_view)
    PullToRefreshListView mListView;
    /**
     * Set for the duration of one request and cleared in both callbacks; while it is true no new
     * page is requested.
     */
    private boolean loading = false;
    private Context context;
    private PayOrdersAdapter adapter;
    private List<PayOrdersEntity.OrderList> orderList = new ArrayList<>();
    /**
     * One-based page number passed to PayHistoryRequester, rolled back by one after a failed
     * pull-up.
     */
    private int page = 1;

    private void setupLoadingLabels() {
        ILoadingLayout startLabels = mListView
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 释放后显示的提示
        startLabels.setReleaseLabel("放开以刷新...");// 下拉达到一定距离时，显示的提示

        ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在加载...");// 刷新时
        endLabels.setReleaseLabel("放开以加载...");// 上拉达到一定距离时，显示的提示
    }

    private void loadOrders() {
        // Second guard: onResume and the refresh listeners already check loading, so this covers
        // any other caller.
        if (!loading) {
            loading = true;
            // context is set in initComponents, which must run before the first load.
            new PayHistoryRequester(context, page).load(new ResponseCallback() {
                @Override
                public void call(ApiResponse2 response) {
                    if (mListView != null && mListView.isRefreshing()) {
                        mListView.onRefreshComplete();
                    }


                    if (response.isSuccess()) {
                        Log.e("devtag", response.toString());
                        PayOrdersEntity payOrders = JSON.parseObject(response.getData().toString(), PayOrdersEntity.class);
                        // An empty page, even page 1, leaves the existing rows and the pull mode
                        // unchanged.
                        if (payOrders.getOrder_list() != null && payOrders.getOrder_list().size() > 0) {
                            if (page == 1) {
                                orderList.clear();
                            }
                            orderList.addAll(payOrders.getOrder_list());
                            // The same list object is handed back each time, so the adapter always
                            // shows the accumulated pages.
                            adapter.setOrders(orderList);
                            adapter.notifyDataSetChanged();
                            if (payOrders.isHas_next())
                                mListView.setMode(PullToRefreshBase.Mode.BOTH);
                            else
                                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                    }
                    loading = false;
                }

                @Override
                public void onNetWorkError() {
                    loading = false;
                    if (mListView != null && mListView.isRefreshing()) {
                        mListView.onRefreshComplete();
                    }
                    // Undoes the increment from onPullUpToRefresh so the same page is requested on
                    // the next pull-up; page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                }

                @Override
                public void progress(Object... objects) {

                }

            });
        }
    }





    @Override
    protected int getMainContentViewId() {
        return R.layout.act_my_pay_orders;
    }

    @Override
    protected void initComponents() {
        btn_return.setOnClickListener(this);
        top_title.setText("我的订单");
        mListView.setOnRefreshListener(this);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        context = this;
        // The adapter starts with the shared, still empty orderList; rows appear after the first
        // successful load.
        adapter = new PayOrdersAdapter(context, orderList);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        setupLoadingLabels();
        // After 500 ms the header spinner is shown programmatically. The served pull-to-refresh
        // (2.1.1) does not call the pull-down listener for it, so it is called here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mListView != null) {
                    mListView.setRefreshing(true);
                    onPullDownToRefresh(mListView);
                }
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_return) {
            finish();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (!loading) {
            page = 1;
            loadOrders();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (!loading) {
            page++;
            loadOrders();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen resumes, unless a load is already running.
        if (!loading) {
            page = 1;
            loadOrders();
        }
    }
}
