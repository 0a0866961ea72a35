/*
 * Connects ChannelFragment's annotated view fields to the inflated layout and later releases them,
 * as the ViewBinder ButterKnife uses for this fragment. bind runs per inflated view: for each of
 * the 30 ids it asks the Finder for the view under source, fails if the id is absent, and casts
 * the view to the field's declared type. unbind sets the same 30 fields back to null. The
 * fragment's delayed runnables check the grids for null, which is the state unbind leaves them in.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

/**
 * The type parameter lets the same binder fill a subclass of ChannelFragment, since it only writes
 * fields declared on ChannelFragment.
 */
public class ChannelFragment$$ViewBinder<T extends ChannelFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The quoted string names the field in the error findRequiredView raises when the id is
     * missing, so a layout lacking any of these ids fails here at bind time rather than later as a
     * null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.lookMostTv = finder.castView((View) finder.findRequiredView(source, R.id.lookMostTv, "field 'lookMostTv'"), R.id.lookMostTv, "field 'lookMostTv'");
        // lookMostLine, newerLine and roomView are declared as plain View, so a direct cast is
        // enough and castView is not needed.
        target.lookMostLine = (View) finder.findRequiredView(source, R.id.lookMostLine, "field 'lookMostLine'");
        target.lookMostView = finder.castView((View) finder.findRequiredView(source, R.id.lookMostView, "field 'lookMostView'"), R.id.lookMostView, "field 'lookMostView'");
        target.newerTv = finder.castView((View) finder.findRequiredView(source, R.id.newerTv, "field 'newerTv'"), R.id.newerTv, "field 'newerTv'");
        target.newerLine = (View) finder.findRequiredView(source, R.id.newerLine, "field 'newerLine'");
        target.newerView = finder.castView((View) finder.findRequiredView(source, R.id.newerView, "field 'newerView'"), R.id.newerView, "field 'newerView'");
        // The grids are PullToRefreshGridView wrappers; castView fails with the field description
        // if the view at this id has another type.
        target.mGridViewA = finder.castView((View) finder.findRequiredView(source, R.id.mGridViewA, "field 'mGridViewA'"), R.id.mGridViewA, "field 'mGridViewA'");
        target.mGridViewB = finder.castView((View) finder.findRequiredView(source, R.id.mGridViewB, "field 'mGridViewB'"), R.id.mGridViewB, "field 'mGridViewB'");
        target.frameA = finder.castView((View) finder.findRequiredView(source, R.id.frameA, "field 'frameA'"), R.id.frameA, "field 'frameA'");
        target.frameB = finder.castView((View) finder.findRequiredView(source, R.id.frameB, "field 'frameB'"), R.id.frameB, "field 'frameB'");
        target.roomView = (View) finder.findRequiredView(source, R.id.roomView, "field 'roomView'");
        target.pwdOneTv = finder.castView((View) finder.findRequiredView(source, R.id.pwdOneTv, "field 'pwdOneTv'"), R.id.pwdOneTv, "field 'pwdOneTv'");
        target.pwdTwoTv = finder.castView((View) finder.findRequiredView(source, R.id.pwdTwoTv, "field 'pwdTwoTv'"), R.id.pwdTwoTv, "field 'pwdTwoTv'");
        target.pwdThreeTv = finder.castView((View) finder.findRequiredView(source, R.id.pwdThreeTv, "field 'pwdThreeTv'"), R.id.pwdThreeTv, "field 'pwdThreeTv'");
        target.pwdFourTv = finder.castView((View) finder.findRequiredView(source, R.id.pwdFourTv, "field 'pwdFourTv'"), R.id.pwdFourTv, "field 'pwdFourTv'");
        target.pwdFiveTv = finder.castView((View) finder.findRequiredView(source, R.id.pwdFiveTv, "field 'pwdFiveTv'"), R.id.pwdFiveTv, "field 'pwdFiveTv'");
        target.pwdSixTv = finder.castView((View) finder.findRequiredView(source, R.id.pwdSixTv, "field 'pwdSixTv'"), R.id.pwdSixTv, "field 'pwdSixTv'");
        target.num1Tv = finder.castView((View) finder.findRequiredView(source, R.id.num1Tv, "field 'num1Tv'"), R.id.num1Tv, "field 'num1Tv'");
        target.num2Tv = finder.castView((View) finder.findRequiredView(source, R.id.num2Tv, "field 'num2Tv'"), R.id.num2Tv, "field 'num2Tv'");
        target.num3Tv = finder.castView((View) finder.findRequiredView(source, R.id.num3Tv, "field 'num3Tv'"), R.id.num3Tv, "field 'num3Tv'");
        target.numDeletView = finder.castView((View) finder.findRequiredView(source, R.id.numDeletView, "field 'numDeletView'"), R.id.numDeletView, "field 'numDeletView'");
        target.num4Tv = finder.castView((View) finder.findRequiredView(source, R.id.num4Tv, "field 'num4Tv'"), R.id.num4Tv, "field 'num4Tv'");
        target.num5Tv = finder.castView((View) finder.findRequiredView(source, R.id.num5Tv, "field 'num5Tv'"), R.id.num5Tv, "field 'num5Tv'");
        target.num6Tv = finder.castView((View) finder.findRequiredView(source, R.id.num6Tv, "field 'num6Tv'"), R.id.num6Tv, "field 'num6Tv'");
        target.num0Tv = finder.castView((View) finder.findRequiredView(source, R.id.num0Tv, "field 'num0Tv'"), R.id.num0Tv, "field 'num0Tv'");
        target.num7Tv = finder.castView((View) finder.findRequiredView(source, R.id.num7Tv, "field 'num7Tv'"), R.id.num7Tv, "field 'num7Tv'");
        target.num8Tv = finder.castView((View) finder.findRequiredView(source, R.id.num8Tv, "field 'num8Tv'"), R.id.num8Tv, "field 'num8Tv'");
        target.num9Tv = finder.castView((View) finder.findRequiredView(source, R.id.num9Tv, "field 'num9Tv'"), R.id.num9Tv, "field 'num9Tv'");
        target.numResetView = finder.castView((View) finder.findRequiredView(source, R.id.numResetView, "field 'numResetView'"), R.id.numResetView, "field 'numResetView'");
        target.wNameTv = finder.castView((View) finder.findRequiredView(source, R.id.wNameTv, "field 'wNameTv'"), R.id.wNameTv, "field 'wNameTv'");
    }

    /**
     * Clears every field bind set, the same 30, so the fragment keeps no views after its view is
     * destroyed; code that runs later must test these fields for null, as the grid runnables in
     * ChannelFragment do.
     */
    @Override
    public void unbind(T target) {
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
        target.roomView = null;
        target.pwdOneTv = null;
        target.pwdTwoTv = null;
        target.pwdThreeTv = null;
        target.pwdFourTv = null;
        target.pwdFiveTv = null;
        target.pwdSixTv = null;
        target.num1Tv = null;
        target.num2Tv = null;
        target.num3Tv = null;
        target.numDeletView = null;
        target.num4Tv = null;
        target.num5Tv = null;
        target.num6Tv = null;
        target.num0Tv = null;
        target.num7Tv = null;
        target.num8Tv = null;
        target.num9Tv = null;
        target.numResetView = null;
        target.wNameTv = null;
    }
}
