/*
 * Shows one ranking list for a menu page created by SearchFragment. initViews reads the channel
 * id, order type and menu id from the arguments and requests the ranking. RankingCallback appends
 * the returned rows to the adapter, or shows the empty view on failure. Tapping the empty view, or
 * resuming while it is visible, sends the same request again.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.search;

import android.os.Bundle;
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

import ivr.wisdom.ffcs.cn.ivr.base.view.BaseFragment;
import ivr.wisdom.ffcs.cn.ivr.bo.SearchMenuRequester;
import ivr.wisdom.ffcs.cn.ivr.entity.ListListInfoRankEntity;
import ivr.wisdom.ffcs.cn.ivr.search.adapter.RankListAdapter;
import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

/**
 * 列表内容页
 */
public class SearchMenuFragment extends BaseFragment {

    @Bind(R.id.lv_ranking)
    ListView mListView;
    @Bind(R.id.mEmptyView)
    EmptyView mEmptyView;

    private RankListAdapter adapter;
    private int channelId;
    private String orderType;
    private int menuId;



    /**
     * The channel id goes out as a string while the menu id stays an int, so channel 7 is sent as
     * "7".
     */
    private void loadRanking(String channelId, String orderType, int menuId) {
        new SearchMenuRequester(context, channelId, orderType, menuId).load(new RankingCallback());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        Bundle args = getArguments();
        // These keys match the ones SearchFragment writes; a missing int key reads as 0 from the
        // Bundle.
        channelId = args.getInt("k_vr_channel_id");
        orderType = args.getString("k_order_type");
        menuId = args.getInt("k_search_menu_id");
        loadRanking("" + channelId, orderType, menuId);

        // RankingCallback.call appends to this adapter, so it must be set before a success
        // response is handled.
        adapter = new RankListAdapter(context, R.layout.list_search);
        mListView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_menu_item;
    }



    class RankingCallback implements ResponseCallback<ApiResponse2> {

        /**
         * Holds the entity parsed by this callback; each request creates a new callback.
         */
        private ListListInfoRankEntity rankEntity;

        @Override
        public void progress(Object... values) {

        }

        @Override
        public void call(ApiResponse2 response) {
            if (response.isSuccess()) {
                mEmptyView.setVisibility(View.GONE);
                Log.e("msg", "call: " + response.getData());
                rankEntity = JSON.parseObject(response.getData(), ListListInfoRankEntity.class);
                // Rows are appended and never replaced, so each successful reload adds to the list
                // already shown.
                adapter.addAll(rankEntity.getVr_info_list());
            } else {
                mEmptyView.setState(0);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNetWorkError() {
            mEmptyView.setState(0);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.mEmptyView)
    public void onClick() {
        if (ToastUtil.getNetworkType(context).equals("")) {
            Log.e("msg", "onClick: " + "没有网络");
            Toast.makeText(context, "请检查网络连接", Toast.LENGTH_SHORT).show();
        } else {
            loadRanking("" + channelId, orderType, menuId);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A visible empty view is treated as a failed load, so resuming the page retries the
        // request with the stored arguments.
        if (mEmptyView.getVisibility() == View.VISIBLE) {
            loadRanking("" + channelId, orderType, menuId);
        }
    }
}
