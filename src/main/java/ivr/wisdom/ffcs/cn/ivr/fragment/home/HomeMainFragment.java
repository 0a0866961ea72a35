/*
 * Shows the home screen: a tab strip over a pager with one page per channel, plus search, VR and
 * retry controls. initData, and a later tap on the empty view, each show a progress dialog and
 * hand a new ChannelsCallback to VipStatusChecker with "0". The callback closes the dialog and
 * then takes one of three paths. On success with channels it rebuilds the pager adapter and links
 * the tab strip to it. On an empty list, a failed reply or a network error it shows the empty view
 * with a different state code. The channels list and pagerAdapter are replaced or refilled on
 * every successful reply.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;

import cn.welravia.common.BaseFragment;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.PrefUtil;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import ivr.wisdom.ffcs.cn.ivr.activity.search.SearchActivity;
import ivr.wisdom.ffcs.cn.ivr.bo.VipStatusChecker;
import ivr.wisdom.ffcs.cn.ivr.entity.ChannelsEntity;
import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

import obrarex.VRMainActivity;

/**
 * 首页
 */
public class HomeMainFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    @Bind(R.id.topSearchView)
    LinearLayout topSearchView;
    @Bind(R.id.topVrBtn)
    LinearLayout topVrBtn;
    @Bind(R.id.mEmptyView)
    EmptyView mEmptyView;
    @Bind(R.id.topLoginView)
    LinearLayout topLoginView;

    /**
     * Rebuilt from scratch on every successful load, so a retry replaces the earlier pages.
     */
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Refilled in place on each success; it is cleared first so a retry does not append a second
     * copy of the channels.
     */
    private List<ChannelsEntity> channels = new ArrayList<>();


    @Override
    public void initData() {
        showProgressDialog();
        new VipStatusChecker(getContext()).checkVipStatus(new ChannelsCallback(), "0");
    }

    @Override
    public void initViews(View contentView) {
        // The empty view's listener is what makes it a retry button after a failed or empty load.
        topSearchView.setOnClickListener(this);
        topVrBtn.setOnClickListener(this);
        mEmptyView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_home_main;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.topSearchView) {
            // 开始input搜索界面
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            // Passes 0 under "k_vip_movie" to the search screen.
            intent.putExtra("k_vip_movie", 0);
            startActivity(intent);
        } else if (i == R.id.topVrBtn) {//进入VR界面
            startActivity(new Intent(getActivity(), VRMainActivity.class));

        } else if (i == R.id.mEmptyView) {
            showProgressDialog();
            // A retry repeats the same request as initData, and its reply goes through a fresh
            // ChannelsCallback.
            new VipStatusChecker(getContext()).checkVipStatus(new ChannelsCallback(), "0");
        }
    }

    /**
     * 频道
     */
    private class ChannelsCallback implements ResponseCallback<ApiResponse2> {
        @Override
        public void call(ApiResponse2 response) {
            // The dialog is closed before any branch runs, so success, failure and network error
            // all end the spinner.
            dismissProgressDialog();
            if (response.isSuccess()) {
                mEmptyView.setVisibility(View.GONE);
                channels.clear();
                // "k_isfirst_install" is stored as false after any successful reply, even when it
                // holds no channels.
                PrefUtil.put(getContext(), "k_isfirst_install", false);
                List<ChannelsEntity> parsed = JSON.parseArray(response.getData(), ChannelsEntity.class);
                // fastjson's parseArray can return null, for example for empty data, so null is
                // treated like an empty list.
                if (parsed != null) {
                    channels.addAll(parsed);
                }
                // State codes used here: 0 after a failed reply, 1 after a network error, 2 for an
                // empty list and 3 once pages exist.
                if (channels.size()==0){
                    mEmptyView.setState(2);
                    mEmptyView.setVisibility(View.VISIBLE);
                }else {
                    mEmptyView.setState(3);
                    mEmptyView.setVisibility(View.GONE);
                    FragmentPagerItems items = new FragmentPagerItems(getContext());
                    for (int i = 0; i < channels.size(); i++) {
                        ChannelsEntity channel = channels.get(i);
                        Bundler bundler = new Bundler();
                        bundler.putInt("k_channel_id", channel.getId());
                        // The channel's need_white_list value is turned into a string and stored
                        // under "k_channel_pwd".
                        bundler.putString("k_channel_pwd", String.valueOf(channel.getNeed_white_list()));
                        // Only the first channel opens HomeFragment; every later one opens
                        // ChannelFragment. With three channels the pages are HomeFragment,
                        // ChannelFragment, ChannelFragment, each with its own id in its arguments.
                        if (i == 0) {
                            items.add(FragmentPagerItem.of(channel.getChannel_name(), HomeFragment.class, bundler.get()));
                        } else {
                            items.add(FragmentPagerItem.of(channel.getChannel_name(), ChannelFragment.class, bundler.get()));
                        }
                    }
                    // The child fragment manager nests the channel pages under this fragment, so
                    // they share its lifecycle.
                    pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(),items);
                    viewpager.setAdapter(pagerAdapter);
                    // This must follow setAdapter, because the tab strip builds its tabs from the
                    // adapter's page titles.
                    viewpagertab.setViewPager(viewpager);
                }
            } else {
                // A failed reply shows a toast asking the user to tap to retry, then shows the
                // empty view, whose tap sends the request again.
                ToastUtil.showToast(getActivity(), "数据初始化失败，请点击重试!", Toast.LENGTH_SHORT);
                mEmptyView.setState(0);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void progress(Object... values) {
        }

        @Override
        public void onNetWorkError() {
            dismissProgressDialog();
            mEmptyView.setState(1);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

}
