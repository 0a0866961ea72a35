/*
 * Moves views from the activity's layout into its eleven bound fields, and clears those fields
 * again. bind looks up each view by resource ID through the Finder and casts it to the field's
 * type. unbind sets every field back to null, which is why the activity's delayed tasks and
 * response callback test the grid fields for null before using them.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class ChannelViewActivity$$ViewBinder<T extends ChannelViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout without one of these IDs fails during
   * binding and not later at first use. The quoted field description names the field in that
   * failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lookMostTv, "field 'lookMostTv'");
    target.lookMostTv = finder.castView(view, R.id.lookMostTv, "field 'lookMostTv'");
    view = finder.findRequiredView(source, R.id.lookMostLine, "field 'lookMostLine'");
    // The two line views are declared as plain View, so no cast is needed and the found view is
    // assigned directly; the same holds for newerLine below.
    target.lookMostLine = view;
    view = finder.findRequiredView(source, R.id.lookMostView, "field 'lookMostView'");
    target.lookMostView = finder.castView(view, R.id.lookMostView, "field 'lookMostView'");
    view = finder.findRequiredView(source, R.id.newerTv, "field 'newerTv'");
    target.newerTv = finder.castView(view, R.id.newerTv, "field 'newerTv'");
    view = finder.findRequiredView(source, R.id.newerLine, "field 'newerLine'");
    target.newerLine = view;
    view = finder.findRequiredView(source, R.id.newerView, "field 'newerView'");
    target.newerView = finder.castView(view, R.id.newerView, "field 'newerView'");
    view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn'");
    target.btnReturn = finder.castView(view, R.id.btn_return, "field 'btnReturn'");
    view = finder.findRequiredView(source, R.id.mGridViewA, "field 'mGridViewA'");
    target.mGridViewA = finder.castView(view, R.id.mGridViewA, "field 'mGridViewA'");
    view = finder.findRequiredView(source, R.id.mGridViewB, "field 'mGridViewB'");
    target.mGridViewB = finder.castView(view, R.id.mGridViewB, "field 'mGridViewB'");
    view = finder.findRequiredView(source, R.id.frameA, "field 'frameA'");
    target.frameA = finder.castView(view, R.id.frameA, "field 'frameA'");
    view = finder.findRequiredView(source, R.id.frameB, "field 'frameB'");
    target.frameB = finder.castView(view, R.id.frameB, "field 'frameB'");
  }

  /**
   * Nulls exactly the fields that bind set, so the views are no longer held. Code that runs after
   * this, such as posted Runnables or network callbacks, sees null fields.
   */
  @Override public void unbind(T target) {
    target.lookMostTv = null;
    target.lookMostLine = null;
    target.lookMostView = null;
    target.newerTv = null;
    target.newerLine = null;
    target.newerView = null;
    target.btnReturn = null;
    target.mGridViewA = null;
    target.mGridViewB = null;
    target.frameA = null;
    target.frameB = null;
  }
}
