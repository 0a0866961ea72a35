/*
 * Supplies the frag_project_main layout to BaseFragment through getLayoutId, while its data and
 * view setup hooks stay empty.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.project;

import android.view.View;

import cn.welravia.common.BaseFragment;
import cn.welravia.wisdom.ivr.R;

public class ProjectMainFragment extends BaseFragment{


    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_project_main;
    }
}
