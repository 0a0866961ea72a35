/*
 * Binds VipChannelFragment's view fields by id and clears them again. bind looks up each required
 * view in the source and assigns it, casting to the field's type except for the two plain View
 * lines, and unbind sets all ten fields back to null. The fragment's null checks on its grids
 * depend on that reset.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.vip;

import android.view.View;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

public class VipChannelFragment$$ViewBinder<T extends VipChannelFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is absent from the layout,
    // so every one of these views must exist.
    view = finder.findRequiredView(source, R.id.lookMostTv, "field 'lookMostTv'");
    target.lookMostTv = finder.castView(view, R.id.lookMostTv, "field 'lookMostTv'");
    view = finder.findRequiredView(source, R.id.lookMostLine, "field 'lookMostLine'");
    // Assigned without a cast because the field is declared as View.
    target.lookMostLine = view;
    view = finder.findRequiredView(source, R.id.lookMostView, "field 'lookMostView'");
    target.lookMostView = finder.castView(view, R.id.lookMostView, "field 'lookMostView'");
    view = finder.findRequiredView(source, R.id.newerTv, "field 'newerTv'");
    target.newerTv = finder.castView(view, R.id.newerTv, "field 'newerTv'");
    view = finder.findRequiredView(source, R.id.newerLine, "field 'newerLine'");
    target.newerLine = view;
    view = finder.findRequiredView(source, R.id.newerView, "field 'newerView'");
    target.newerView = finder.castView(view, R.id.newerView, "field 'newerView'");
    view = finder.findRequiredView(source, R.id.mGridViewA, "field 'mGridViewA'");
    target.mGridViewA = finder.castView(view, R.id.mGridViewA, "field 'mGridViewA'");
    view = finder.findRequiredView(source, R.id.mGridViewB, "field 'mGridViewB'");
    target.mGridViewB = finder.castView(view, R.id.mGridViewB, "field 'mGridViewB'");
    view = finder.findRequiredView(source, R.id.frameA, "field 'frameA'");
    target.frameA = finder.castView(view, R.id.frameA, "field 'frameA'");
    view = finder.findRequiredView(source, R.id.frameB, "field 'frameB'");
    target.frameB = finder.castView(view, R.id.frameB, "field 'frameB'");
  }

  @Override public void unbind(T target) {
    // After this runs, fragment callbacks that test these fields for null skip their view work.
    target.lookMostTv = null;
    target.lookMostLine = null;
    target.lookMostView = null;
    target.newerTv = null;
    target.newerLine = null;
    target.newerView = null;
    target.mGridViewA = null;
    target.mGridViewB = null;
    target.frameA = null;
    target.frameB = null;
  }
}
