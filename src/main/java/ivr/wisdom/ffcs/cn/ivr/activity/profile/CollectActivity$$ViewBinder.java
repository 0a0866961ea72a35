/*
 * Finds the six views that CollectActivity's favourites screen needs inside the inflated source,
 * casts each one to its field's declared type and assigns it to the activity. Unbind clears those
 * fields again. Every lookup is required, so a layout missing any of these ids fails during bind
 * with the quoted field name in the error.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CollectActivity$$ViewBinder<T extends CollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_info_rank, "field 'mListView'");
    target.mListView = finder.<PullToRefreshListView>castView(view, R.id.list_info_rank, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.<TextView>castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btn_edit'");
    target.btn_edit = finder.<TextView>castView(view, R.id.btn_edit, "field 'btn_edit'");
    view = finder.findRequiredView(source, R.id.ll_bottom_bar, "field 'll_bottom_bar'");
    target.ll_bottom_bar = finder.<LinearLayout>castView(view, R.id.ll_bottom_bar, "field 'll_bottom_bar'");
    view = finder.findRequiredView(source, R.id.btn_select, "field 'btn_select'");
    target.btn_select = finder.<Button>castView(view, R.id.btn_select, "field 'btn_select'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
    target.btn_delete = finder.<Button>castView(view, R.id.btn_delete, "field 'btn_delete'");
  }

  /**
   * Nulls every bound field so the activity stops holding its views. Code that runs after this,
   * such as CollectActivity's network callbacks, must not assume the fields are still set; those
   * callbacks check only mListView.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.btn_back = null;
    target.btn_edit = null;
    target.ll_bottom_bar = null;
    target.btn_select = null;
    target.btn_delete = null;
  }
}
