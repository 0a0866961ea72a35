/*
 * Attaches eight views from a source to ListVrSubjectChannelVrInfoActivity's fields by resource id
 * and detaches them again. bind fills the fields that unbind later nulls: for each id,
 * findRequiredView looks the view up and castView converts it to the field's type. The quoted
 * field name goes with each call so a failed lookup or cast can name the field.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

public class ListVrSubjectChannelVrInfoActivity$$ViewBinder<T extends ivr.wisdom.ffcs.cn.ivr.activity.home.ListVrSubjectChannelVrInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed at once by its cast and assignment, and the reused local view is
   * overwritten by the next lookup, so each id must be read before the next call.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subject_channel_list_info_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.subject_channel_list_info_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.btn_subscribe, "field 'btn_subscribe'");
    target.btn_subscribe = finder.castView(view, R.id.btn_subscribe, "field 'btn_subscribe'");
    view = finder.findRequiredView(source, R.id.play_count, "field 'play_count'");
    target.play_count = finder.castView(view, R.id.play_count, "field 'play_count'");
    view = finder.findRequiredView(source, R.id.vr_info_count, "field 'vr_info_count'");
    target.vr_info_count = finder.castView(view, R.id.vr_info_count, "field 'vr_info_count'");
    view = finder.findRequiredView(source, R.id.subject_name, "field 'subject_name'");
    target.subject_name = finder.castView(view, R.id.subject_name, "field 'subject_name'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.tv_subscribe, "field 'tv_subscribe'");
    target.tv_subscribe = finder.castView(view, R.id.tv_subscribe, "field 'tv_subscribe'");
  }

  /**
   * Nulls every field that bind assigned, so the activity holds no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.btn_back = null;
    target.btn_subscribe = null;
    target.play_count = null;
    target.vr_info_count = null;
    target.subject_name = null;
    target.logo = null;
    target.tv_subscribe = null;
  }
}
