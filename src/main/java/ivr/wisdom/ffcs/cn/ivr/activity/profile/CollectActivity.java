/*
 * Shows the user's favourites in a pull-to-refresh list, loaded page by page, with an edit mode
 * for selecting and batch-deleting items. Pulling down sets page to 1 and pulling up increments
 * it. Both then call loadCollects, which sends page to PageNumberLoader. On success it replaces or
 * extends collectList and posts message 1, so the handler pushes the list into the adapter. The
 * loading and deleting flags stop requests from overlapping, a network error steps page back by
 * one, and a successful delete reloads the first page.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.profile;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.welravia.common.BaseActivity;
import cn.welravia.entity.CollectEntity;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import ivr.wisdom.ffcs.cn.ivr.adapter2.CollectAdapter;
import ivr.wisdom.ffcs.cn.ivr.bo.FavoriteBatchDeleter;
import ivr.wisdom.ffcs.cn.ivr.bo.PageNumberLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectActivity extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.list_info_rank)
    PullToRefreshListView mListView;
    @Bind(R.id.btn_back)
    TextView btn_back;
    @Bind(R.id.btn_edit)
    TextView btn_edit;
    @Bind(R.id.ll_bottom_bar)
    LinearLayout ll_bottom_bar;
    @Bind(R.id.btn_select)
    Button btn_select;
    @Bind(R.id.btn_delete)
    Button btn_delete;
    private Context context;
    /**
     * Backing list shared with the adapter: it is passed to the adapter's constructor and handed
     * to it again through setItems on each message 1. It is cleared only when page 1 is loaded.
     */
    private List<CollectEntity.CollectList> collectList = new ArrayList<>();
    private CollectAdapter adapter;
    private String imgServerUrl;
    /**
     * True while a page request is in flight, and cleared by both load callbacks. The refresh
     * listeners and initComponents skip a new load while it is set.
     */
    private boolean loading = false;

    private boolean editMode = false;
    private boolean deleting = false;
    /**
     * Handles message 1 from loadCollects by copying the current list and image base URL into the
     * adapter before redrawing. Any other message code is ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    adapter.setItems(collectList);
                    adapter.setImageBaseUrl(imgServerUrl);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * One-based page number sent to PageNumberLoader. It is set to 1 for a refresh, incremented
     * for load-more, and decremented on a network error only when it is above 1.
     */
    private int page = 1;
    /**
     * Ids from the last successful delete; onClick will not send a delete again while the
     * selection equals them.
     */
    private int[] selectedIds;

    /**
     * Shows the refresh spinner while deleting. On success the first page is reloaded so the
     * removed items disappear.
     */
    private void deleteCollects(final int[] ids) {
        // Setting this first makes further delete taps do nothing until one of the callbacks
        // clears it.
        deleting = true;
        mListView.setRefreshing();
        new FavoriteBatchDeleter().deleteFavorites(mActivity, ids, new ResponseCallback() {
            @Override
            public void call(ApiResponse2 response) {
                if (mListView != null && mListView.isRefreshing()) {
                    mListView.onRefreshComplete();
                }
                if (response.isSuccess()) {
                    // Remembered so that tapping delete again with an identical selection, e.g.
                    // [3, 7] before the reload finishes, sends no second request.
                    selectedIds = ids;
                    // Reloads from page 1, which clears collectList before refilling it.
                    page = 1;
                    loadCollects();
                }
                deleting = false;
            }

            @Override
            public void progress(Object... objects) {
            }

            @Override
            public void onNetWorkError() {
                if (mListView != null && mListView.isRefreshing()) {
                    mListView.onRefreshComplete();
                }
                deleting = false;
            }
        });
    }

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

    public void loadCollects() {
        // loadCollects does not test this flag itself. The refresh listeners and initComponents
        // test it before calling, but the delete callback calls without testing.
        loading = true;
        new PageNumberLoader(context).loadPageNumber(new ResponseCallback() {
            @Override
            public void call(ApiResponse2 response) {
                // The spinner is stopped before the response is examined, so it ends on failure as
                // well. mListView may already be null after unbind.
                if (mListView != null && mListView.isRefreshing()) {
                    mListView.onRefreshComplete();
                }
                if (response.isSuccess()) {
                    CollectEntity collect = JSON.parseObject(response.getData().toString(), CollectEntity.class);
                    if (collect.getCollect_list() != null && collect.getCollect_list().size() > 0) {
                        // has_next enables pulling from the end (BOTH); otherwise only pull-down
                        // remains, so the footer cannot ask for a page past the last one.
                        if (mListView != null)
                            mListView.setMode(collect.isHas_next() ? PullToRefreshBase.Mode.BOTH
                                    : PullToRefreshBase.Mode.PULL_FROM_START);
                        imgServerUrl = collect.getImg_server_url();
                        // Page 1 replaces the list and later pages append to it, e.g. ten items
                        // from page 2 after ten from page 1 leave twenty rows.
                        if (page == 1) {
                            collectList.clear();
                        }
                        collectList.addAll(collect.getCollect_list());
                        handler.sendEmptyMessage(1);
                    } else if (page == 1 && collectList != null && collectList.size() > 0) {
                        collectList.clear();
                        handler.sendEmptyMessage(1);
                    }
                }
                loading = false;
            }

            @Override
            public void onNetWorkError() {
                if (mListView != null && mListView.isRefreshing()) {
                    mListView.onRefreshComplete();
                }
                // Undoes the increment from onPullUpToRefresh so the next pull-up asks for the
                // same page again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                loading = false;
            }

            @Override
            public void progress(Object... objects) {
            }
        }, page);
    }

    @Override
    public int getMainContentViewId() {
        return R.layout.frag_collect_content;
    }

    @Override
    protected void initComponents() {
        mListView.setOnRefreshListener(this);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // imgServerUrl is still null at this point; the handler passes the real value after the
        // first successful load.
        adapter = new CollectAdapter(getApplicationContext(), collectList,imgServerUrl);
        mListView.setAdapter(adapter);

        btn_back.setOnClickListener(this);
        btn_edit.setOnClickListener(this);
        btn_select.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        // Must be set before loadCollects runs below, because that method hands context to
        // PageNumberLoader.
        context = this;

        // Starts the first page at once. The delayed refresh in initData then does nothing if this
        // load is still running.
        if (!loading) {
            loadCollects();
        }
    }

    @Override
    public void initData() {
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
        int vid = v.getId();
        if (vid == R.id.btn_back) {
            finish();
        } else if (vid == R.id.btn_edit) {
            // Edit mode drives three things together: the button label, the bottom action bar and
            // the adapter's selection display.
            editMode = !editMode;
            ((TextView) v).setText(editMode ? "完成" : "编辑");
            if (editMode) {
                ll_bottom_bar.setVisibility(View.VISIBLE);
            } else {
                ll_bottom_bar.setVisibility(View.GONE);
            }
            adapter.setEditMode(editMode);
            adapter.notifyDataSetChanged();
        } else if (vid == R.id.btn_select) {
            // The button's own label holds the select-all state: 全选 selects everything and changes
            // the label to 取消, and any other label clears the selection and restores 全选.
            String str_select = btn_select.getText().toString().trim();
            if (str_select.equals("全选")) {
                adapter.selectAll();
                btn_select.setText("取消");
            } else {
                adapter.clearSelection();
                btn_select.setText("全选");
            }
        } else if (vid == R.id.btn_delete) {
            if (!deleting) {
                int[] ids = adapter.getSelectedIds();
                // Deletes only if nothing has been deleted yet or the selection differs from the
                // last deleted ids, and only if the selection is not empty.
                if (selectedIds == null || selectedIds.length <= 0 || !Arrays.equals(selectedIds, ids)) {
                    if (ids != null && ids.length > 0) {
                        deleteCollects(ids);
                    }
                }
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // page is reset only when no load is running, so a pull during a load neither restarts the
        // list nor loses the current page.
        if (!loading) {
            page = 1;
            loadCollects();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // page is incremented only when a load will actually start, so the counter never moves
        // ahead of the pages requested.
        if (!loading) {
            page++;
            loadCollects();
        }
    }
}
