/*
 * ButterKnife view binder for ProfileMainFragment: bind looks up each required view by id in the
 * source, casts it to the declared field type and stores it in the target's package-private field,
 * and unbind sets the same ten fields back to null. The quoted field name appears in the error
 * ButterKnife raises when an id is absent.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.profile;

import android.view.View;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

public class ProfileMainFragment$$ViewBinder<T extends ProfileMainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls handles one field; an id missing from the inflated layout fails the whole
   * bind at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btn_return'");
    target.btn_return = finder.castView(view, R.id.btn_return, "field 'btn_return'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.profile_list, "field 'profile_list'");
    target.profile_list = finder.castView(view, R.id.profile_list, "field 'profile_list'");
    view = finder.findRequiredView(source, R.id.iv_user_photo, "field 'iv_user_photo'");
    target.iv_user_photo = finder.castView(view, R.id.iv_user_photo, "field 'iv_user_photo'");
    view = finder.findRequiredView(source, R.id.tv_display_name, "field 'tv_display_name'");
    target.tv_display_name = finder.castView(view, R.id.tv_display_name, "field 'tv_display_name'");
    view = finder.findRequiredView(source, R.id.tv_signature, "field 'tv_signature'");
    target.tv_signature = finder.castView(view, R.id.tv_signature, "field 'tv_signature'");
    view = finder.findRequiredView(source, R.id.rl_info, "field 'rl_info'");
    target.rl_info = finder.castView(view, R.id.rl_info, "field 'rl_info'");
    view = finder.findRequiredView(source, R.id.rl_my_member, "field 'rl_my_member'");
    target.rl_my_member = finder.castView(view, R.id.rl_my_member, "field 'rl_my_member'");
    view = finder.findRequiredView(source, R.id.tv_open_vip, "field 'tv_open_vip'");
    target.tv_open_vip = finder.castView(view, R.id.tv_open_vip, "field 'tv_open_vip'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'");
    target.iv_arrow = finder.castView(view, R.id.iv_arrow, "field 'iv_arrow'");
  }

  /**
   * Clears the references so the fragment stops holding views after its layout is released; bind
   * must run again before the fields are used.
   */
  @Override public void unbind(T target) {
    target.btn_return = null;
    target.top_title = null;
    target.profile_list = null;
    target.iv_user_photo = null;
    target.tv_display_name = null;
    target.tv_signature = null;
    target.rl_info = null;
    target.rl_my_member = null;
    target.tv_open_vip = null;
    target.iv_arrow = null;
  }
}
