/*
 * Looks up the six views the member screen needs in the given source, casts each to the type of
 * its field and stores it on the target activity; unbind later sets the same six fields back to
 * null. Bind must run before the activity touches any of these fields, since they are null until
 * then.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.profile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

public class MyVipActivity$$ViewBinder<T extends MyVipActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up as a required view, so ButterKnife fails with the quoted field name in
   * its message if the layout lacks that id, and castView fails the same way if the view has
   * another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_remaining_days, "field 'tv_remaining_days'");
    target.tv_remaining_days = (TextView) finder.castView(view, R.id.tv_remaining_days, "field 'tv_remaining_days'");
    view = (View) finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn'");
    target.btnReturn = (TextView) finder.castView(view, R.id.btn_return, "field 'btnReturn'");
    view = (View) finder.findRequiredView(source, R.id.top_title, "field 'topTitle'");
    target.topTitle = (TextView) finder.castView(view, R.id.top_title, "field 'topTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_vip_nick_name, "field 'tv_vip_nick_name'");
    target.tv_vip_nick_name = (TextView) finder.castView(view, R.id.tv_vip_nick_name, "field 'tv_vip_nick_name'");
    view = (View) finder.findRequiredView(source, R.id.btn_pay_vip, "field 'btn_pay_vip'");
    target.btn_pay_vip = (Button) finder.castView(view, R.id.btn_pay_vip, "field 'btn_pay_vip'");
    view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_view = (EmptyView) finder.castView(view, R.id.empty_view, "field 'empty_view'");
  }

  /**
   * Clearing the fields drops the activity's references to its views; nothing here removes the
   * click listeners the activity set on them.
   */
  @Override public void unbind(T target) {
    target.tv_remaining_days = null;
    target.btnReturn = null;
    target.topTitle = null;
    target.tv_vip_nick_name = null;
    target.btn_pay_vip = null;
    target.empty_view = null;
  }
}
