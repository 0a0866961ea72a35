/*
 * Binds ten views of the VIP main layout into VipMainFragment's fields: the tab strip, the pager,
 * the empty view and the top bar's login, open-VIP, search, VR, avatar and nickname views. bind
 * looks up each id in the inflated source and casts it to the field's type. unbind sets every
 * field back to null so the fragment keeps no views after teardown.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.vip;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

public class VipMainFragment$$ViewBinder<T extends VipMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id or a view of the wrong type throws at bind time
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.viewpagertabVip, "field 'viewpagertab'");
    target.viewpagertab = finder.castView(view, R.id.viewpagertabVip, "field 'viewpagertab'");
    view = finder.findRequiredView(source, R.id.viewpagerVip, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpagerVip, "field 'viewpager'");
    // The field mEmptyView comes from the id mEmptyView2, which is also the id the fragment's
    // click handler checks for a retry.
    view = finder.findRequiredView(source, R.id.mEmptyView2, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.mEmptyView2, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.topUnloginView, "field 'topUnloginView'");
    target.topUnloginView = finder.castView(view, R.id.topUnloginView, "field 'topUnloginView'");
    view = finder.findRequiredView(source, R.id.topLoginLL, "field 'topLoginLL'");
    target.topLoginLL = finder.castView(view, R.id.topLoginLL, "field 'topLoginLL'");
    view = finder.findRequiredView(source, R.id.topOpenVipTV, "field 'topOpenVipTV'");
    target.topOpenVipTV = finder.castView(view, R.id.topOpenVipTV, "field 'topOpenVipTV'");
    view = finder.findRequiredView(source, R.id.topSearchLL, "field 'topSearchLL'");
    target.topSearchLL = finder.castView(view, R.id.topSearchLL, "field 'topSearchLL'");
    view = finder.findRequiredView(source, R.id.topVrIv, "field 'topVrIv'");
    target.topVrIv = finder.castView(view, R.id.topVrIv, "field 'topVrIv'");
    view = finder.findRequiredView(source, R.id.headerIv, "field 'headerIv'");
    target.headerIv = finder.castView(view, R.id.headerIv, "field 'headerIv'");
    view = finder.findRequiredView(source, R.id.nickTv, "field 'nickTv'");
    target.nickTv = finder.castView(view, R.id.nickTv, "field 'nickTv'");
  }

  /**
   * Nulls the same ten fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.viewpagertab = null;
    target.viewpager = null;
    target.mEmptyView = null;
    target.topUnloginView = null;
    target.topLoginLL = null;
    target.topOpenVipTV = null;
    target.topSearchLL = null;
    target.topVrIv = null;
    target.headerIv = null;
    target.nickTv = null;
  }
}
