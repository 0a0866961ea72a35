/*
 * Connects a SearchMenuFragment to its views: the list with id lv_ranking becomes mListView, and
 * mEmptyView becomes both a field and the source of debounced clicks sent to onClick; unbind
 * clears both fields.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.search;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.welravia.wisdom.ivr.R;

import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

public class SearchMenuFragment$$ViewBinder<T extends SearchMenuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_ranking, "field 'mListView'"), R.id.lv_ranking, "field 'mListView'");
    // If the empty view is missing, findRequiredView fails with a message naming both the field
    // and the onClick method that need it.
    View view = (View) finder.findRequiredView(source, R.id.mEmptyView, "field 'mEmptyView' and method 'onClick'");
    target.mEmptyView = (EmptyView) finder.castView(view, R.id.mEmptyView, "field 'mEmptyView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mEmptyView = null;
  }
}
