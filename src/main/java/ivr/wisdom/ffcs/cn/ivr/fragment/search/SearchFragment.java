/*
 * Builds the search home screen. initData shows progress and requests the menu list, and
 * SearchMenuCallback turns a successful response into one pager page per menu, each a
 * SearchMenuFragment, linked to the tab strip. A failed response or a network error hides the menu
 * container and shows the empty view instead. Tapping the empty view reloads the banner and the
 * menus when a network type is reported.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.search;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import ivr.wisdom.ffcs.cn.ivr.base.view.BaseFragment;
import ivr.wisdom.ffcs.cn.ivr.bo.ListSearchMenuRequester;
import ivr.wisdom.ffcs.cn.ivr.entity.ListSearchMenuEntity;
import ivr.wisdom.ffcs.cn.ivr.fragment.search.view.SearchBinner;
import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

/**
 * 查询首页
 */
public class SearchFragment extends BaseFragment {

    @Bind(R.id.binner)
    SearchBinner binner;
    @Bind(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.layout_menu)
    LinearLayout layout;
    @Bind(R.id.emptyView)
    EmptyView emptyView;

    /**
     * Last parsed menu response; each successful load replaces it.
     */
    private ListSearchMenuEntity menuEntity;

    /**
     * The progress shown here is dismissed when the menu callback gets a response or a network
     * error.
     */
    @Override
    public void initData() {
        showProgress();
        loadMenus();
    }



    @Override
    public void initViews(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_search;
    }

    private void loadMenus() {
        // Each call creates a new requester and callback, so a retry reuses no earlier request
        // state.
        new ListSearchMenuRequester(context).load(new SearchMenuCallback());
    }

    class SearchMenuCallback implements ResponseCallback<ApiResponse2> {

        @Override
        public void progress(Object... values) {

        }

        @Override
        public void call(ApiResponse2 response) {
            // Progress is dismissed before any view change, on success and on failure alike.
            dismissProgress();
            if (response.isSuccess()) {
                layout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                menuEntity = JSON.parseObject(response.getData(), ListSearchMenuEntity.class);

                FragmentPagerItems items = new FragmentPagerItems(getContext());

                for (int i = 0; i < menuEntity.getSearch_menus().size(); i++) {
                    ListSearchMenuEntity.SearchMenusBean menu = menuEntity.getSearch_menus().get(i);
                    // SearchMenuFragment.initViews reads these three keys back, so renaming one
                    // here needs the same change there; the menu name becomes the tab title.
                    Bundle bundle = new Bundle();
                    bundle.putInt("k_search_menu_id", menu.getId());
                    bundle.putInt("k_vr_channel_id", menu.getVr_channel_id());
                    bundle.putString("k_order_type", menu.getOrder_type());
                    items.add(FragmentPagerItem.of(menu.getName(), SearchMenuFragment.class, bundle));
                }

                // The child fragment manager makes the pages children of this fragment; a retry
                // after a success builds a fresh adapter and links the tab strip to the pager
                // again.
                FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), items);

                viewpager.setAdapter(adapter);

                viewpagertab.setViewPager(viewpager);
            } else {
                layout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                // State 0 is used both for a failed response and for a network error.
                emptyView.setState(0);
            }
        }

        @Override
        public void onNetWorkError() {
            dismissProgress();
            layout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setState(0);
        }
    }


    @OnClick(R.id.emptyView)
    public void onClick() {
        // With no network type, only a toast is shown and no request is made.
        if (ToastUtil.getNetworkType(context).equals("")) {
            Toast.makeText(context, "请检查网络连接", Toast.LENGTH_SHORT).show();
        } else {
            // The banner and the menus are both requested again, without the progress that
            // initData shows.
            binner.loadBanner();
            loadMenus();
        }
    }
}
