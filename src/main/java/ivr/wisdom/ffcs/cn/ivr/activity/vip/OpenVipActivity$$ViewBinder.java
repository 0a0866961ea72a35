/*
 * Binds the views of OpenVipActivity's layout to its fields and routes their clicks to it. bind
 * looks up each view by id in the given source, casts it to the field's type and stores it on the
 * target. For the clickable ids it also attaches a listener that calls target.onViewClicked, so
 * every click reaches a single switch in the activity. unbind clears the same fields afterwards.
 * Every id bound here has to exist in the inflated layout, and each field name has to match a
 * field on the activity.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.vip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.welravia.widget.ListNoScrollView;
import cn.welravia.wisdom.ivr.R;

import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

/**
 * T is bounded by OpenVipActivity so the binder can assign the package-visible fields directly,
 * without reflection.
 */
public class OpenVipActivity$$ViewBinder<T extends OpenVipActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of statements below overwrites it before the
    // next listener is attached.
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field and method in that error, so a missing view stops binding here instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    // castView converts the found View to the declared field type, here TextView. A layout element
    // of another type fails at this point.
    target.btnReturn = finder.castView(view, R.id.btn_return, "field 'btnReturn'");
    // ButterKnife's DebouncingOnClickListener drops extra clicks that arrive before the first one
    // has been handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // All listeners forward the clicked view, and the activity tells the sources apart with
        // view.getId().
        target.onViewClicked(v);
      }
    });
    // top_title gets a field but no listener, because it is only written to, from initData.
    view = finder.findRequiredView(source, R.id.top_title, "field 'topTitle'");
    target.topTitle = finder.castView(view, R.id.top_title, "field 'topTitle'");
    view = finder.findRequiredView(source, R.id.user_pic, "field 'userPic' and method 'onViewClicked'");
    target.userPic = finder.castView(view, R.id.user_pic, "field 'userPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // tv_login shows the login prompt or the user name; clicks are taken by the surrounding login
    // layout instead.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The VIP icon is only shown or hidden by the activity, so no click handler is attached.
    view = finder.findRequiredView(source, R.id.tv_vip_ico, "field 'tvVipIco'");
    target.tvVipIco = finder.castView(view, R.id.tv_vip_ico, "field 'tvVipIco'");
    // mlistview is handled through its adapter and item click listener, both set in initViews, so
    // it gets no click listener here.
    view = finder.findRequiredView(source, R.id.mlistview, "field 'mlistview'");
    target.mlistview = finder.castView(view, R.id.mlistview, "field 'mlistview'");
    view = finder.findRequiredView(source, R.id.user_desc, "field 'userDesc'");
    target.userDesc = finder.castView(view, R.id.user_desc, "field 'userDesc'");
    view = finder.findRequiredView(source, R.id.ali_pay, "field 'aliPay' and method 'onViewClicked'");
    target.aliPay = finder.castView(view, R.id.ali_pay, "field 'aliPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.wechat_pay, "field 'wechatPay' and method 'onViewClicked'");
    target.wechatPay = finder.castView(view, R.id.wechat_pay, "field 'wechatPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.yi_pay, "field 'yiPay' and method 'onViewClicked'");
    target.yiPay = finder.castView(view, R.id.yi_pay, "field 'yiPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_pay, "field 'phonePay' and method 'onViewClicked'");
    target.phonePay = finder.castView(view, R.id.phone_pay, "field 'phonePay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onViewClicked'");
    target.goPay = finder.castView(view, R.id.go_pay, "field 'goPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The four btn_* buttons only show which payment type is checked. Taps land on the ali_pay,
    // wechat_pay, yi_pay and phone_pay rows bound above.
    view = finder.findRequiredView(source, R.id.btn_ali_pay, "field 'btnAliPay'");
    target.btnAliPay = finder.castView(view, R.id.btn_ali_pay, "field 'btnAliPay'");
    view = finder.findRequiredView(source, R.id.btn_wechat_pay, "field 'btnWechatPay'");
    target.btnWechatPay = finder.castView(view, R.id.btn_wechat_pay, "field 'btnWechatPay'");
    view = finder.findRequiredView(source, R.id.btn_yi_pay, "field 'btnYiPay'");
    target.btnYiPay = finder.castView(view, R.id.btn_yi_pay, "field 'btnYiPay'");
    view = finder.findRequiredView(source, R.id.btn_phone_pay, "field 'btnPhonePay'");
    target.btnPhonePay = finder.castView(view, R.id.btn_phone_pay, "field 'btnPhonePay'");
    // The field name emtyView is spelled as declared on the activity; the assignment compiles only
    // while both names agree.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emtyView' and method 'onViewClicked'");
    target.emtyView = finder.castView(view, R.id.empty_view, "field 'emtyView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The two agreement links share onViewClicked with the payment controls; the activity opens a
    // browser for each.
    view = finder.findRequiredView(source, R.id.vip_con_agreement, "field 'vip_con_agreement' and method 'onViewClicked'");
    target.vip_con_agreement = finder.castView(view, R.id.vip_con_agreement, "field 'vip_con_agreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vip_agreement, "field 'vip_agreement' and method 'onViewClicked'");
    target.vip_agreement = finder.castView(view, R.id.vip_agreement, "field 'vip_agreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * unbind only nulls the fields. The click listeners stay on the views and still hold the target
   * until the views themselves are released.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound, one line per bound id.
    target.btnReturn = null;
    target.topTitle = null;
    target.userPic = null;
    target.tvLogin = null;
    target.login = null;
    target.tvVipIco = null;
    target.mlistview = null;
    target.userDesc = null;
    target.aliPay = null;
    target.wechatPay = null;
    target.yiPay = null;
    target.phonePay = null;
    target.tvPayMoney = null;
    target.goPay = null;
    target.btnAliPay = null;
    target.btnWechatPay = null;
    target.btnYiPay = null;
    target.btnPhonePay = null;
    target.emtyView = null;
    target.vip_con_agreement = null;
    target.vip_agreement = null;
  }
}
