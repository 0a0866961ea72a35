/*
 * Hosts the VIP area: a top bar that reflects the session, and a tabbed pager with one page per
 * VIP channel. initData shows a progress dialog and asks VipStatusChecker for the channel list.
 * VipMainCallback parses that list into channels and builds the tabs, or puts the empty view into
 * a state that matches the failure. Tapping the empty view repeats the request. Every onResume
 * redraws the top bar from SessionManager, so the bar follows a login or VIP purchase made on
 * another screen.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.vip;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.welravia.common.BaseFragment;
import cn.welravia.personcenter.activity.LoginActivity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import ivr.wisdom.ffcs.cn.ivr.activity.search.SearchActivity;
import ivr.wisdom.ffcs.cn.ivr.activity.vip.OpenVipActivity;
import ivr.wisdom.ffcs.cn.ivr.api.VrApiUrls;
import ivr.wisdom.ffcs.cn.ivr.bo.VipStatusChecker;
import ivr.wisdom.ffcs.cn.ivr.entity.ChannelsEntity;
import ivr.wisdom.ffcs.cn.ivr.widget.CircleTransformation;
import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

import obrarex.VRMainActivity;

/**
 * vip主页
 */
public class VipMainFragment extends BaseFragment implements View.OnClickListener{
	@Bind(R.id.viewpagertabVip) SmartTabLayout viewpagertab;
	@Bind(R.id.viewpagerVip) ViewPager viewpager;
	@Bind(R.id.mEmptyView2) EmptyView mEmptyView;

	@Bind(R.id.topUnloginView) LinearLayout topUnloginView;
	@Bind(R.id.topLoginLL) LinearLayout topLoginLL;
	@Bind(R.id.topOpenVipTV) TextView topOpenVipTV;
	@Bind(R.id.topSearchLL) LinearLayout topSearchLL;
	@Bind(R.id.topVrIv) ImageView topVrIv;
	@Bind(R.id.headerIv) ImageView headerIv;
	@Bind(R.id.nickTv) TextView nickTv;

	/**
	 * Refilled from each successful response; the pager tabs are built from it in the same order.
	 */
	private List<ChannelsEntity> channels = new ArrayList<>();
	private FragmentPagerItemAdapter pagerAdapter;
	@Override
	public int getLayoutId() {
		return R.layout.frag_vip_main;
	}

	@Override
	public void initData() {
		showProgressDialog();
		// Only VipMainCallback dismisses this dialog.
		new VipStatusChecker(getContext()).checkVipStatus(new VipMainCallback(),"1");
	}

	@Override
	public void initViews(View view) {
		mEmptyView.setOnClickListener(this);
		topLoginLL.setOnClickListener(this);
		topOpenVipTV.setOnClickListener(this);
		topSearchLL.setOnClickListener(this);
		topVrIv.setOnClickListener(this);
	}

	private void refreshTopBar(){
		// A guest sees the default icon, a login prompt and the open-VIP button.
		if(!SessionManager.getInstance().isLoggedIn(activity)){
			headerIv.setImageResource(R.mipmap.top_vip_icon);
			nickTv.setText("立即登录");
			topOpenVipTV.setVisibility(View.VISIBLE);
		}else{
			String headUrl = SessionManager.getInstance().getCurrentUser(context).getHead_url();
			if(StringUtils.isEmpty(headUrl)){
				headerIv.setImageResource(R.mipmap.user_pic);
			}else{
				// A relative path gets the API base URL prepended, so "/head/1.png" becomes the
				// base URL followed by "/head/1.png". Because the check matches the prefix "http",
				// https URLs also pass through unchanged.
				if(!headUrl.startsWith("http")){
					headUrl = VrApiUrls.getBaseUrl()+headUrl;
				}
				Glide.with(context).load(headUrl).placeholder(R.mipmap.user_pic)
						.transform(new CircleTransformation(context)).diskCacheStrategy(DiskCacheStrategy.RESULT)
						.into(headerIv);
			}
			// Falls back to the account name when the nickname is empty.
			if(StringUtils.isEmpty(SessionManager.getInstance().getCurrentUser(context).getNick_name())){
				nickTv.setText(SessionManager.getInstance().getAccount(context));
			}else{
				nickTv.setText(SessionManager.getInstance().getCurrentUser(context).getNick_name());
			}
			// INVISIBLE rather than GONE keeps the button's space, so the bar layout does not
			// shift.
			if(SessionManager.getInstance().isVip(context)){
				topOpenVipTV.setVisibility(View.INVISIBLE);//如果开通了vip，则屏蔽开通vip的图标
			}else{
				topOpenVipTV.setVisibility(View.VISIBLE);//未开通vip，则显示开通vip的图标
			}
		}
	}
	//登录
	private boolean checkLogin(){
		// Returns the login state at the moment of the call. After LoginActivity is started the
		// result is still false, and the bar only updates in onResume when the user comes back.
		boolean isLoggedIn = SessionManager.getInstance().isLoggedIn(activity);
		if(!isLoggedIn){
			startActivity(new Intent(getContext(), LoginActivity.class));
		}
		return isLoggedIn;
	}

	private class VipMainCallback implements ResponseCallback<ApiResponse2>{
		@Override
		public void call(ApiResponse2 apiResponse) {
			Log.e("vip", "vip栏目数据回调:" + apiResponse.getData());
			dismissProgressDialog();
			if(apiResponse.isSuccess()){
				mEmptyView.setVisibility(View.GONE);
				// Cleared first so a retry replaces the list rather than appending to it; a null
				// parse result counts as zero channels.
				channels.clear();
				List<ChannelsEntity> parsed = JSON.parseArray(apiResponse.getData(), ChannelsEntity.class);
				if(parsed != null){
					channels.addAll(parsed);
				}
				if(channels.size() == 0){
					mEmptyView.setState(2);
					mEmptyView.setVisibility(View.VISIBLE);
				}else{
					mEmptyView.setState(3);
					mEmptyView.setVisibility(View.GONE);
					FragmentPagerItems items = new FragmentPagerItems(getContext());
					// Only the first channel opens a VipFragment, and every later one opens
					// VipChannelFragment. For channels A, B and C, A gets VipFragment while B and
					// C get VipChannelFragment, each with its own id under k_channel_id.
					for (int i = 0; i < channels.size(); i++) {
						ChannelsEntity item = channels.get(i);
						Bundler bundle = new Bundler();
						bundle.putInt("k_channel_id", item.getId());
						if(i == 0){
							items.add(FragmentPagerItem.of(item.getChannel_name(), VipFragment.class, bundle.get()));
						}else{
							items.add(FragmentPagerItem.of(item.getChannel_name(), VipChannelFragment.class, bundle.get()));
						}
					}
					// Uses the child fragment manager because the pages are nested inside this
					// fragment; a fresh adapter is built on every successful load.
					pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), items);
					viewpager.setAdapter(pagerAdapter);
					viewpagertab.setViewPager(viewpager);
				}
			}else {
				ToastUtil.showToast(getActivity(), "数据初始化失败，请点击重试!", 0);
				// The empty view gets state 0 for a failed response, 1 for a network error, 2 for
				// no channels and 3 once tabs are shown. In every error state it stays tappable so
				// the user can retry.
				mEmptyView.setState(0);
				mEmptyView.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onNetWorkError() {
			dismissProgressDialog();
			mEmptyView.setState(1);
			mEmptyView.setVisibility(View.VISIBLE);
		}

		@Override
		public void progress(Object... objects) {
		}
	}

	//点击事件
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Retry from the empty view, with the same dialog and request as initData.
		if (id == R.id.mEmptyView2) {
			showProgressDialog();
			new VipStatusChecker(getContext()).checkVipStatus(new VipMainCallback(),"1");
		} else if (id == R.id.topLoginLL) {
			checkLogin();
		} else if (id == R.id.topOpenVipTV) {
			startActivity(new Intent(getActivity(), OpenVipActivity.class));
		} else if (id == R.id.topSearchLL) {
			Intent intent = new Intent(getActivity(),SearchActivity.class);
			// Passes k_vip_movie with the value 1 to the search screen.
			intent.putExtra("k_vip_movie", 1);
			startActivity(intent);
		} else if (id == R.id.topVrIv) {
			startActivity(new Intent(getActivity(), VRMainActivity.class));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshTopBar();
	}
}
