/*
 * Shows paged search results for a keyword in a pull-to-refresh list. search starts a fresh query
 * at page 1, a pull-down reloads page 1 and a pull-up fetches the next page, and each of these
 * requests goes through loadPage to ListSearchRequester with a new SearchResultCallback. The
 * callback parses the response and hands it to showResult, which replaces or appends adapter rows;
 * it then sets the empty view, the pull mode and the page counter. The loading flag is set only by
 * loadPage and cleared only in updateView.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.search;

import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import ivr.wisdom.ffcs.cn.ivr.activity.search.SearchActivity;
import ivr.wisdom.ffcs.cn.ivr.base.view.BaseFragment;
import ivr.wisdom.ffcs.cn.ivr.bo.ListSearchRequester;
import ivr.wisdom.ffcs.cn.ivr.entity.ListSearchEntity;
import ivr.wisdom.ffcs.cn.ivr.search.adapter.SearchVrAdapter;
import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

/**
 * 搜索结果列表
 */

public class ResultFragment extends BaseFragment {

    @Bind(R.id.lv_result)
    PullToRefreshListView mListView;
    @Bind(R.id.empty_view)
    EmptyView emptyView;

    /**
     * Last searched keyword; pull refreshes and empty-view retries reuse it.
     */
    private String keyword;
    private SearchVrAdapter adapter;
    private ListSearchEntity searchEntity;
    /**
     * True from loadPage until updateView runs; while it is set, search drops new keywords, but
     * pulls and retries still send requests.
     */
    private boolean loading = false;
    private boolean hasNext = true;
    /**
     * Page to request, starting at 1: a pull-up from page 2 asks for page 3, and if that request
     * fails the callback moves the counter back to 2, so the next pull-up asks for 3 again.
     */
    int page = 1;
    int pageSize = 10;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        setLoadingLabels();
        // The cast requires the host activity to be a SearchActivity; any other host throws
        // ClassCastException here.
        activity = (SearchActivity) getActivity();
        adapter = new SearchVrAdapter(context, R.layout.list_result_search);
        mListView.setAdapter(adapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down always restarts at page 1, which makes showResult replace the rows
                // instead of appending them.
                page = 1;
                loadPage(page, pageSize, keyword);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The counter moves forward before the request, and the callback undoes this if
                // the request fails.
                page++;
                loadPage(page, pageSize, keyword);
            }
        });
    }

    /**
     * An empty or missing list leaves the adapter unchanged. Otherwise page 1 replaces the rows,
     * because the callback stores the parsed entity in the field before calling this, and later
     * pages are appended.
     */
    public void showResult(ListSearchEntity searchEntity) {
        if (searchEntity.getVr_info_list() != null && searchEntity.getVr_info_list().size() > 0) {
            adapter.setKeyword(keyword);
            if (page == 1 && this.searchEntity != null) {
                adapter.replaceAll(searchEntity.getVr_info_list());
            } else {
                adapter.addAll(searchEntity.getVr_info_list());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_result_search;
    }

    /**
     * Starts a new search at page 1 with page size 10 and shows progress, which updateView
     * dismisses when the request ends; a call made while a request is loading is dropped.
     */
    public void search(String keyword) {
        if (loading) {
            return;
        }
        if (keyword == this.keyword) {
            return;
        }
        page = 1;
        pageSize = 10;
        this.keyword = keyword;
        loadPage(page, pageSize, keyword);
        showProgress();
    }

    /**
     * Page and size are sent to the requester as strings, so page 2 with size 10 goes out as "2"
     * and "10".
     */
    private void loadPage(int page, int pageSize, String keyword) {
        loading = true;
        new ListSearchRequester(context, "" + page, "" + pageSize, keyword)
                .load(new SearchResultCallback());
    }

    class SearchResultCallback implements ResponseCallback<ApiResponse2> {

        @Override
        public void progress(Object... values) {

        }

        @Override
        public void call(ApiResponse2 response) {
            // The pull animation ends first so that it stops whatever the outcome; mListView is
            // null once the views are unbound.
            if (mListView != null && mListView.isRefreshing()) {
                mListView.onRefreshComplete();
            }

            int visibility = View.VISIBLE;
            int state = 0;

            if (response.isSuccess()) {
                Log.e("msg", "call: " + response.getData());
                // The field is assigned before showResult runs, and this is what lets showResult
                // treat page 1 as a replacement.
                searchEntity = JSON.parseObject(response.getData(), ListSearchEntity.class);
                showResult(searchEntity);
                // No rows keeps the empty view visible in state 2, while any rows hide it.
                if (searchEntity.getVr_info_list() == null || searchEntity.getVr_info_list().size() == 0) {
                    visibility = View.VISIBLE;
                    // no results
                    state = 2;
                } else {
                    visibility = View.GONE;
                    state = 0;
                }
                hasNext = searchEntity.isHas_next();
                Log.e("msgd", "call: "+searchEntity.isHas_next());
                if (mListView != null) {
                    // BOTH allows a pull-up for the next page; PULL_FROM_START leaves only
                    // pull-down, so no pull-up is possible after the last page.
                    if (searchEntity.isHas_next()) {
                        mListView.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }
            } else {
                // A failed response shows the empty view in state 0 and rolls back the page
                // advance made by a pull-up.
                visibility = View.VISIBLE;
                state = 0;
                if (page > 1) {
                    page--;
                }
            }
            updateView(visibility, state);
        }

        @Override
        public void onNetWorkError() {
            if (mListView != null && mListView.isRefreshing()) {
                mListView.onRefreshComplete();
            }
            if (page > 1) {
                page--;
            }
            // Network errors show the empty view in state 1.
            updateView(View.VISIBLE, 1);
        }

        /**
         * Common end of every response: it clears loading and dismisses the progress even when the
         * views are already unbound, then updates the empty view only if it is still bound.
         */
        private void updateView(int visibility, int state) {
            loading = false;
            dismissProgress();
            if (emptyView == null) {
                return;
            }
            emptyView.setState(state);
            emptyView.setVisibility(visibility);
        }

    }

    @OnClick(R.id.empty_view)
    public void onClick() {
        // An empty network type only shows a toast. Otherwise refreshing is started on the list and
        // page 1 is loaded again (the served pull-to-refresh 2.1.1 calls no listener for it).
        if (ToastUtil.getNetworkType(context).equals("")) {
            Log.e("msg", "onClick: 没有网络");
            Toast.makeText(context, "请检查网络连接", Toast.LENGTH_SHORT).show();
        } else {
            // The callback's isRefreshing check ends this animation when the response arrives.
            mListView.setRefreshing(true);
            page = 1;
            loadPage(page, pageSize, keyword);
        }
    }

    /**
     * The start (header) proxy gets the pull-down refresh labels and the end (footer) proxy gets
     * the pull-up load-more labels; this needs mListView bound, so initViews calls it first.
     */
    private void setLoadingLabels() {
        ILoadingLayout proxy = mListView.getLoadingLayoutProxy(true, false);
        proxy.setPullLabel("下拉刷新...");
        proxy.setRefreshingLabel("正在刷新...");
        proxy.setReleaseLabel("放开以刷新...");

        proxy = mListView.getLoadingLayoutProxy(false, true);
        proxy.setPullLabel("上拉加载更多...");
        proxy.setRefreshingLabel("正在加载...");
        proxy.setReleaseLabel("放开以加载...");

    }
}
