/*
 * Connects a SearchFragment to its layout: bind finds the banner, tab strip, pager, menu container
 * and empty view by id, casts each into its matching field, and attaches a debouncing listener
 * that sends empty-view clicks to onClick. unbind sets all five fields back to null.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.search;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.welravia.wisdom.ivr.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import ivr.wisdom.ffcs.cn.ivr.fragment.search.view.SearchBinner;
import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.binner = (SearchBinner) finder.castView((View) finder.findRequiredView(source, R.id.binner, "field 'binner'"), R.id.binner, "field 'binner'");
    target.viewpagertab = (SmartTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.viewpagertab, "field 'viewpagertab'"), R.id.viewpagertab, "field 'viewpagertab'");
    target.viewpager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    // The field named layout is bound to the view with id layout_menu.
    target.layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_menu, "field 'layout'"), R.id.layout_menu, "field 'layout'");
    // The empty view is looked up once and used for both the field and the listener;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the view turns
    // clicks back on.
    View view = (View) finder.findRequiredView(source, R.id.emptyView, "field 'emptyView' and method 'onClick'");
    target.emptyView = (EmptyView) finder.castView(view, R.id.emptyView, "field 'emptyView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.binner = null;
    target.viewpagertab = null;
    target.viewpager = null;
    target.layout = null;
    target.emptyView = null;
  }
}
