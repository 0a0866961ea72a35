/*
 * Fragment that only names its layout, frag_find_main, to BaseFragment; its view and data hooks
 * are empty, so it shows the static layout.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.find;

import android.view.View;

import cn.welravia.common.BaseFragment;
import cn.welravia.wisdom.ivr.R;

public class FindMainFragment extends BaseFragment {

    @Override
    public void initViews(View content) {
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_find_main;
    }
}
