/*
 * Shows one VIP channel page as a pull-to-refresh list with an advert header on top. initViews
 * builds the header, refresh listener, empty view and adapter, and a delayed task starts the first
 * load. Each load asks HomePageLoader for the VIP list with the argument "1". VipListCallback then
 * stops the refresh indicator and either replaces the adapter rows with the parsed channels,
 * attaches the empty view, or shows a toast.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.vip;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;

import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import ivr.wisdom.ffcs.cn.ivr.home.adapter.HomeChannelAdapter;
import ivr.wisdom.ffcs.cn.ivr.base.view.BaseFragment;
import ivr.wisdom.ffcs.cn.ivr.bo.HomePageLoader;
import ivr.wisdom.ffcs.cn.ivr.entity.HomeVrEntity;
import ivr.wisdom.ffcs.cn.ivr.fragment.vip.view.VipHeaderView;
import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

/**
 * 会员栏目页
 */
public class VipFragment extends BaseFragment{
	@Bind(R.id.list) PullToRefreshListView mListView;
	private HomeChannelAdapter adapter;
	private VipHeaderView headerView;
	private EmptyView emptyView;

	@Override
	public int getLayoutId() {
		return R.layout.frag_vip;
	}

	@Override
	public void initData() {
	}

	@Override
	public void initViews(View view) {
		initRefreshLabels();
		headerView = new VipHeaderView(getActivity(),true);
		// The header is added before setAdapter below, which is the order ListView requires on
		// older Android releases.
		mListView.getRefreshableView().addHeaderView(headerView);
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Only a pull-down also reloads the adverts. Both directions request the same
				// argument "1" and replace the rows, so a pull-up reloads the list rather than
				// appending to it.
				headerView.loadAdvertisements();
				loadVipList();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				loadVipList();
			}
		});
		emptyView = new EmptyView(getContext());
		adapter = new HomeChannelAdapter(getContext(), R.layout.item_vip);
		mListView.setAdapter(adapter);
		// initData is empty, so the first load starts here, 600 ms on. The served pull-to-refresh
		// (2.1.1) does not call the pull-down listener for setRefreshing, so the list loads here.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mListView.setRefreshing(true);
				loadVipList();
			}
		},600);
	}

	private void initRefreshLabels() {
		// (true, false) selects only the header loading layout; the block below uses (false, true)
		// for the footer.
		ILoadingLayout startLabels = mListView
				.getLoadingLayoutProxy(true, false);
		startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
		startLabels.setRefreshingLabel("正在刷新...");// 刷新时
		startLabels.setReleaseLabel("放开以刷新...");// 下拉达到一定距离时，显示的提示

		ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
		endLabels.setRefreshingLabel("正在加载...");// 加载时
		endLabels.setReleaseLabel("放开以加载...");// 上拉达到一定距离时，显示的提示
	}

	private void loadVipList(){
		new HomePageLoader(getContext()).checkVipStatus(new VipListCallback(),"1");
	}
	private class VipListCallback implements ResponseCallback<ApiResponse2>{
		@Override
		public void call(ApiResponse2 apiResponse) {
			// Stopped first so the spinner ends on every outcome, whether or not the request
			// succeeded.
			mListView.onRefreshComplete();
			if(apiResponse.isSuccess()){
				HomeVrEntity tmp = JSON.parseObject(apiResponse.getData(), HomeVrEntity.class);
				// Rows are replaced only for a non-empty list. An empty result keeps any earlier
				// rows and only attaches the empty view, which the list shows once the adapter has
				// no rows.
				if(tmp != null && tmp.getVr_channel_list().size() != 0){
					adapter.clear();
					adapter.addAll(tmp.getVr_channel_list());
					adapter.setKeyword(tmp.getImg_server_url());
				}else {
					mListView.setEmptyView(emptyView);
				}
			}else {
				ToastUtil.showToast(getActivity(), "请求失败", 0);
			}
		}

		@Override
		public void onNetWorkError() {
			// Also stops the spinner, so a failed pull does not stay stuck in the refreshing
			// state.
			mListView.onRefreshComplete();
			Toast.makeText(context, "网络错误", Toast.LENGTH_LONG).show();
		}

		@Override
		public void progress(Object... objects) {
		}
	}
}
