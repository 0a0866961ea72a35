/*
 * Attaches HomeMainFragment's six layout views to its fields and detaches them again. bind looks
 * up each view by id as a required view, which ButterKnife rejects with an exception if the id is
 * missing, then casts it to the field's type. unbind sets the same six fields back to null.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

public class HomeMainFragment$$ViewBinder<T extends HomeMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the field name so a failure names the field that could not be bound.
    view = finder.findRequiredView(source, R.id.viewpagertab, "field 'viewpagertab'");
    target.viewpagertab = finder.castView(view, R.id.viewpagertab, "field 'viewpagertab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.topSearchView, "field 'topSearchView'");
    target.topSearchView = finder.castView(view, R.id.topSearchView, "field 'topSearchView'");
    view = finder.findRequiredView(source, R.id.topVrBtn, "field 'topVrBtn'");
    target.topVrBtn = finder.castView(view, R.id.topVrBtn, "field 'topVrBtn'");
    view = finder.findRequiredView(source, R.id.mEmptyView, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.mEmptyView, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.topLoginView, "field 'topLoginView'");
    target.topLoginView = finder.castView(view, R.id.topLoginView, "field 'topLoginView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, code that still holds the fragment, such as a late network callback, finds
    // these fields null.
    target.viewpagertab = null;
    target.viewpager = null;
    target.topSearchView = null;
    target.topVrBtn = null;
    target.mEmptyView = null;
    target.topLoginView = null;
  }
}
