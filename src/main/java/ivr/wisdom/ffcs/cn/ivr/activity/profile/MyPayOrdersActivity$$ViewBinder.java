/*
 * Binds the return button, title and pull-to-refresh order list of the payment-orders screen into
 * MyPayOrdersActivity's fields, then clears them on unbind. Each lookup is required, so a layout
 * missing one of these ids fails during bind and names the field.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyPayOrdersActivity$$ViewBinder<T extends MyPayOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btn_return'");
    target.btn_return = finder.<TextView>castView(view, R.id.btn_return, "field 'btn_return'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.<TextView>castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.<PullToRefreshListView>castView(view, R.id.list_view, "field 'mListView'");
  }

  /**
   * Nulls all three fields; the activity's load callbacks check mListView for null before stopping
   * the spinner.
   */
  @Override public void unbind(T target) {
    target.btn_return = null;
    target.top_title = null;
    target.mListView = null;
  }
}
