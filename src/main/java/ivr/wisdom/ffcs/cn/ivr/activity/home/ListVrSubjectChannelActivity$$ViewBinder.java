/*
 * ButterKnife binder for ListVrSubjectChannelActivity. It finds the list, back button and title
 * views by id, casts them and stores them in the activity's fields. unbind nulls all three fields.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ListVrSubjectChannelActivity$$ViewBinder<T extends ivr.wisdom.ffcs.cn.ivr.activity.home.ListVrSubjectChannelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The resource ids differ from the field names. The description string names the field, for
    // example subject_channel_list_view is stored in mListView.
    view = finder.findRequiredView(source, R.id.subject_channel_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.subject_channel_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.action_bar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.action_bar_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.btnBack = null;
    target.tvTitle = null;
  }
}
