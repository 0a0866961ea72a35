/*
 * Holds the ranking screen by placing a RankFragment into the content_charts container of
 * act_rank. initData adds nothing.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.welravia.common.BaseFragmentActivity;
import cn.welravia.wisdom.ivr.R;

import ivr.wisdom.ffcs.cn.ivr.fragment.home.RankFragment;

public class RankActivity extends BaseFragmentActivity {
    private FragmentManager fragmentManager;

    @Override
    protected int getMainContentViewId() {
        return R.layout.act_rank;
    }

    @Override
    protected void initComponents() {
        fragmentManager = getSupportFragmentManager();
        // When the activity is recreated, the fragment manager may already hold the restored
        // fragment, so a second one is added only when the container is empty.
        if (fragmentManager.findFragmentById(R.id.content_charts) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.content_charts, new RankFragment());
            transaction.commit();
        }
    }

    @Override
    protected void initData() {

    }
}
