/*
 * Builds a ranking screen with two fixed tabs over a ViewPager and a back button that closes the
 * host activity. initViews creates two RankFragmentContent instances, adds month and week tabs,
 * and draws a vertical divider between the tabs. It then gives the pager a RankPagerAdapter built
 * from the titles and the activity, and links the tabs to the pager. initData does nothing, so all
 * setup happens when the views are bound.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.home;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.welravia.common.BaseFragment;
import cn.welravia.wisdom.ivr.R;

import ivr.wisdom.ffcs.cn.ivr.adapter.RankPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment {

    @Bind(R.id.tab_layout)
    TabLayout tab_layout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.btn_back)
    TextView btn_back;

    private RankFragmentContent weekFragment;
    private RankFragmentContent monthFragment;

    private RankPagerAdapter tabAdapter;
    /**
     * Index 0 is the month title and index 1 the week title; the tabs are read from them by
     * position.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.frag_rank;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initViews(View contentView) {

        monthFragment = new RankFragmentContent();
        weekFragment = new RankFragmentContent();

        fragments = new ArrayList<Fragment>();
        fragments.add(monthFragment);
        fragments.add(weekFragment);

        titles = new ArrayList<String>();
        titles.add("月排行");
        titles.add("周排行");

        // In fixed mode the two tabs share the full width instead of scrolling.
        tab_layout.setTabMode(TabLayout.MODE_FIXED);
        tab_layout.addTab(tab_layout.newTab().setText(titles.get(0)));
        tab_layout.addTab(tab_layout.newTab().setText(titles.get(1)));

        // The cast relies on TabLayout's first child being the LinearLayout that holds the tab
        // views; the divider is shown only between tabs.
        LinearLayout linearLayout = (LinearLayout) tab_layout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.layout_divider_vertical));

        // The activity's fragment manager is used here, not this fragment's child manager, so the
        // pages belong to the activity.
        tabAdapter = new RankPagerAdapter(getActivity().getSupportFragmentManager(), titles, getActivity());
        viewpager.setAdapter(tabAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so what the tabs
        // show comes from the adapter.
        tab_layout.setupWithViewPager(viewpager);


        //返回
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }

}
