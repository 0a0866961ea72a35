/*
 * Connects the views of a PayOrderActivity's layout to its fields and sends their clicks to the
 * activity. bind looks up each id in source through the finder, casts the view into the matching
 * target field, and for clickable views adds a debouncing listener that forwards to
 * target.onViewClicked. unbind clears the same fields. bind must run after the layout is inflated
 * and before any field is used; after unbind every field is null again.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.vip;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.welravia.wisdom.ivr.R;

/**
 * One binder serves every subclass of PayOrderActivity through T, since it only touches the fields
 * and the method declared there.
 */
public class PayOrderActivity$$ViewBinder<T extends ivr.wisdom.ffcs.cn.ivr.activity.vip.PayOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup, because each view is needed only long enough to
    // cast it and maybe attach a listener.
    View view;
    // findRequiredView fails at bind time if the id is absent from the inflated layout; the
    // description string only names the field and method in that error.
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = finder.castView(view, R.id.btn_return, "field 'btnReturn'");
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_title, "field 'topTitle'");
    target.topTitle = finder.castView(view, R.id.top_title, "field 'topTitle'");
    view = finder.findRequiredView(source, R.id.ali_pay, "field 'aliPay' and method 'onViewClicked'");
    target.aliPay = finder.castView(view, R.id.ali_pay, "field 'aliPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wechat_pay, "field 'wechatPay' and method 'onViewClicked'");
    target.wechatPay = finder.castView(view, R.id.wechat_pay, "field 'wechatPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yi_pay, "field 'yiPay' and method 'onViewClicked'");
    target.yiPay = finder.castView(view, R.id.yi_pay, "field 'yiPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_pay, "field 'phonePay' and method 'onViewClicked'");
    target.phonePay = finder.castView(view, R.id.phone_pay, "field 'phonePay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onViewClicked'");
    target.goPay = finder.castView(view, R.id.go_pay, "field 'goPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four btn views get no listener: they only show which payment method is checked, while
    // clicks are taken by the surrounding rows bound above.
    view = finder.findRequiredView(source, R.id.btn_ali_pay, "field 'btnAliPay'");
    target.btnAliPay = finder.castView(view, R.id.btn_ali_pay, "field 'btnAliPay'");
    view = finder.findRequiredView(source, R.id.btn_wechat_pay, "field 'btnWechatPay'");
    target.btnWechatPay = finder.castView(view, R.id.btn_wechat_pay, "field 'btnWechatPay'");
    view = finder.findRequiredView(source, R.id.btn_yi_pay, "field 'btnYiPay'");
    target.btnYiPay = finder.castView(view, R.id.btn_yi_pay, "field 'btnYiPay'");
    view = finder.findRequiredView(source, R.id.btn_phone_pay, "field 'btnPhonePay'");
    target.btnPhonePay = finder.castView(view, R.id.btn_phone_pay, "field 'btnPhonePay'");
    view = finder.findRequiredView(source, R.id.vip_agreement, "field 'vipAgreement' and method 'onViewClicked'");
    target.vipAgreement = finder.castView(view, R.id.vip_agreement, "field 'vipAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vip_con_agreement, "field 'vipConAgreement' and method 'onViewClicked'");
    target.vipConAgreement = finder.castView(view, R.id.vip_con_agreement, "field 'vipConAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the thirteen fields are cleared; the click listeners stay on the views and still point at
   * target.
   */
  @Override
  public void unbind(T target) {
    target.btnReturn = null;
    target.topTitle = null;
    target.aliPay = null;
    target.wechatPay = null;
    target.yiPay = null;
    target.phonePay = null;
    target.goPay = null;
    target.btnAliPay = null;
    target.btnWechatPay = null;
    target.btnYiPay = null;
    target.btnPhonePay = null;
    target.vipAgreement = null;
    target.vipConAgreement = null;
  }
}
