/*
 * Gives a ViewPager one rank page per title. Each page is a RankFragmentContent that receives its
 * position under "LIST_VR_RANK_POSITION". The title list sets both the page count and the tab
 * labels.
 */
package ivr.wisdom.ffcs.cn.ivr.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ivr.wisdom.ffcs.cn.ivr.fragment.home.RankFragmentContent;

import java.util.List;

/**
 * 排行榜adapter
 */
public class RankPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private Activity activity;

    public RankPagerAdapter(FragmentManager fragmentManager, List<String> titles, Activity activity) {
        super(fragmentManager);
        this.activity=activity;
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("LIST_VR_RANK_POSITION", position);
        // A new fragment is built on every call; the activity serves as its context.
        Fragment fragment = Fragment.instantiate(activity, RankFragmentContent.class.getName(), bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the title list, so position 5 with 3 titles reads
        // title 2.
        return titles.get(position % titles.size());
    }
}
