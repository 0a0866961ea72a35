package ivr.wisdom.ffcs.cn.ivr.fragment.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

/**
 * Attaches RankFragment's tab layout, pager and back button to its fields by required id lookup,
 * then casts each to the field's type.
 */
public class RankFragment$$ViewBinder<T extends RankFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
  }

  /**
   * Clears the three fields that bind filled, so views of a destroyed layout are not kept
   * reachable through the fragment.
   */
  @Override
  public void unbind(T target) {
    target.tab_layout = null;
    target.viewpager = null;
    target.btn_back = null;
  }
}
