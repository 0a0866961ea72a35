/*
 * Shows a paged, pull-to-refresh list of subject channels for the int channel id passed in
 * "k_channel_id". initComponents reads the extras and builds the adapter over the shared
 * channelList. onResume and a pull from the top request page 1, and a pull from the bottom
 * requests the next page. SubjectChannelCallback replaces or extends channelList and switches the
 * list mode according to has_next. On failure it moves page back and clears the loading flag.
 * loading stops a new pull while a request is still on its way.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.welravia.common.BaseActivity;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import ivr.wisdom.ffcs.cn.ivr.adapter.SubjectChannelAdapter;
import ivr.wisdom.ffcs.cn.ivr.bo.ChannelPageRequester;
import ivr.wisdom.ffcs.cn.ivr.entity.ListVrSubjectChannelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Subject - channel listing page.
 */
public class ListVrSubjectChannelActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.action_bar_title)
    TextView tvTitle;

    @Bind(R.id.btn_back)
    TextView btnBack;

    private Context context;
    /**
     * True from the moment loadChannels is called until the callback ends it. The pull handlers
     * and the delayed refresh header all read it.
     */
    private boolean loading = false;
    /**
     * The same list instance is given to the adapter and is cleared or appended in place.
     */
    private List<ListVrSubjectChannelEntity.SubjectChannelList> channelList = new ArrayList<ListVrSubjectChannelEntity.SubjectChannelList>();
    private SubjectChannelAdapter adapter;
    private String imgServerUrl;
    /**
     * 1-based page to request. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * Holds "-1" when the intent carries no channel id, because the int default -1 is converted to
     * a string.
     */
    private String channelId;

    @Bind(R.id.subject_channel_list_view)
    PullToRefreshListView mListView;

    /**
     * The first proxy covers the top (pull-down) header and the second covers the bottom (pull-up)
     * footer, so each gets its own labels.
     */
    private void initRefreshLabels() {
        ILoadingLayout startLabel = mListView.getLoadingLayoutProxy(true, false);
        startLabel.setPullLabel("下拉刷新...");
        startLabel.setRefreshingLabel("正在刷新...");
        startLabel.setReleaseLabel("放开以刷新...");

        ILoadingLayout endLabel = mListView.getLoadingLayoutProxy(false, true);
        endLabel.setPullLabel("上拉加载更多...");
        endLabel.setRefreshingLabel("正在加载...");
        endLabel.setReleaseLabel("放开以加载...");
    }

    /**
     * Requests a page only for a non-empty id other than "-1". loading is set before that check.
     */
    private void loadChannels(final String channelId) {
        loading = true;
        if (!StringUtils.isEmpty(channelId) && !channelId.equals("-1")) {
            new ChannelPageRequester(getApplicationContext(), channelId, page).load(new SubjectChannelCallback());
        }
    }

    class SubjectChannelCallback implements ResponseCallback<ApiResponse2> {

        @Override
        public void progress(Object... params) {
        }

        /**
         * Rolls a load-more page back so the next pull-up asks for the same page again. For
         * example, a failed request for page 3 leaves page at 2.
         */
        @Override
        public void onNetWorkError() {
            if (mListView != null && mListView.isRefreshing()) {
                mListView.onRefreshComplete();
            }
            if (page > 1) {
                page--;
            }
            loading = false;
        }

        @Override
        public void call(ApiResponse2 response) {
            if (mListView != null && mListView.isRefreshing()) {
                mListView.onRefreshComplete();
            }

            if (response.isSuccess()) {
                // The response data is converted to a string and parsed with fastjson into the
                // page entity.
                ListVrSubjectChannelEntity pageEntity = JSON.parseObject(response.getData().toString(), ListVrSubjectChannelEntity.class);
                // A null or empty page leaves the list, image url and mode unchanged. Only loading
                // is cleared, and page is not rolled back.
                if (pageEntity.getSubject_channel_list() != null && pageEntity.getSubject_channel_list().size() > 0) {
                    imgServerUrl = pageEntity.getImg_server_url();
                    // Page 1 replaces the old rows, and any later page appends to them.
                    if (page == 1) {
                        channelList.clear();
                    }
                    channelList.addAll(pageEntity.getSubject_channel_list());
                    adapter.setSubjects(channelList);
                    adapter.setServerImgUrl(imgServerUrl);
                    // The adapter receives the channel id string through setServerLogoUrl.
                    adapter.setServerLogoUrl(channelId);
                    adapter.notifyDataSetChanged();

                    if (pageEntity.isHas_next()) {
                        // Set both push and pull to refresh
                        mListView.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        // Disable pull up to refresh
                        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }
                loading = false;

            } else {
                // Shows the server's description and rolls back a load-more page just as on a
                // network error.
                Toast.makeText(context, response.getDesc(), Toast.LENGTH_SHORT).show();
                if (page > 1) {
                    page--;
                }
                loading = false;
            }
        }
    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.act_subject_channel;
    }

    @Override
    protected void initComponents() {
        mListView.setOnRefreshListener(this);
        // Starts with the header showing and allows only pull-down until a reply reports has_next.
        mListView.setRefreshing();
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListVrSubjectChannelActivity.this.finish();
            }
        });

        context = this;
        Intent intent = getIntent();
        // A missing extra gives -1, which loadChannels then refuses to request.
        int channelId = intent.getIntExtra("k_channel_id", -1);
        String key = intent.getStringExtra("k_title_name");
        if (!StringUtils.isEmpty(key)) {
            tvTitle.setText(key);
        } else {
            // Fixed fallback title when no "k_title_name" extra is supplied.
            tvTitle.setText("大咖馆");
        }
        this.channelId = String.valueOf(channelId);

        // The adapter receives the list and the initial, still-null image url. Later values come
        // through the setters in the callback.
        adapter = new SubjectChannelAdapter(context, channelList, imgServerUrl, this.channelId);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        initRefreshLabels();
        // Shows the refresh header 500 ms after start while page 1 (loaded in onResume) is still
        // on its way; the served pull-to-refresh (2.1.1) calls no listener for it, and the reply
        // ends it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mListView != null && loading) {
                    mListView.setRefreshing(true);
                }
            }
        }, 500);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Do work to refresh the list here.
        // page is reset only when page 1 is requested, so a reply still on its way keeps its page.
        if (StringUtils.isEmpty(channelId) || loading) {
            return;
        } else {
            page = 1;
            mListView.setRefreshing();
            loadChannels(this.channelId);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Do work to load more items at the end of list here.
        // page is advanced only when the next page is requested.
        if (StringUtils.isEmpty(channelId) || loading) {
            return;
        } else {
            page = page + 1;
            mListView.setRefreshing();
            loadChannels(this.channelId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the activity resumes, which replaces the list.
        page = 1;
        loadChannels(this.channelId);
    }
}
