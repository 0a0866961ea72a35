/*
 * Binds the view with id list into VipFragment.mListView when the fragment's view is created, and
 * clears that field again on unbind.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.vip;

import android.view.View;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class VipFragment$$ViewBinder<T extends VipFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails fast at bind time when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
