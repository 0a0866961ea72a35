/*
 * Looks up the search text view, the search input and the back layout in the source, casts them to
 * their field types and stores them on the target activity. The search text view also gets a
 * ButterKnife debouncing click listener that calls the activity's no-argument onClick, so quick
 * repeated taps run it only once.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.welravia.wisdom.ivr.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          // This routes taps on tv_search to onClick(), not to the activity's onClick(View), which
          // handles only the back button.
          target.onClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (LinearLayout) finder.castView(view, R.id.btn_back, "field 'btn_back'");
  }

  /**
   * Only the field references are cleared; the listener set on tv_search stays on that view.
   */
  @Override public void unbind(T target) {
    target.tvSearch = null;
    target.etSearch = null;
    target.btn_back = null;
  }
}
