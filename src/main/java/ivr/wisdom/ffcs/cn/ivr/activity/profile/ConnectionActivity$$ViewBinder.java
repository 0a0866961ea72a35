/*
 * Binds the four text views of the contact screen (return button, title, version and feedback)
 * from the inflated source into ConnectionActivity's fields. Unbind clears them again. Each lookup
 * is required, so a layout without one of these ids fails during bind and names the missing field.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

public class ConnectionActivity$$ViewBinder<T extends ConnectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn'");
    target.btnReturn = finder.<TextView>castView(view, R.id.btn_return, "field 'btnReturn'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'topTitle'");
    target.topTitle = finder.<TextView>castView(view, R.id.top_title, "field 'topTitle'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.<TextView>castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback'");
    target.tvFeedback = finder.<TextView>castView(view, R.id.tv_feedback, "field 'tvFeedback'");
  }

  /**
   * Clears every bound field so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.btnReturn = null;
    target.topTitle = null;
    target.tvVersion = null;
    target.tvFeedback = null;
  }
}
