/*
 * ButterKnife view binder for InputRoomPwdActivity. bind looks up each view by its resource id in
 * the given source, casts it to the field's declared type and stores it straight into the
 * activity's fields, so those fields cannot be private. unbind sets every one of those fields back
 * to null, after which the activity must not touch them. The description strings passed with each
 * lookup name the field and are used only in the error raised when a view is missing or has the
 * wrong type.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

/**
 * The type parameter allows any subclass of InputRoomPwdActivity to be bound with the same field
 * assignments.
 */
public class InputRoomPwdActivity$$ViewBinder<T extends ivr.wisdom.ffcs.cn.ivr.activity.home.InputRoomPwdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids fails here rather
   * than leaving a null field. Views are assigned in layout order (six pwd cells, keypad rows,
   * room backdrop, name field), not in declaration order.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pwdOneTv, "field 'pwdOneTv'");
    target.pwdOneTv = finder.castView(view, R.id.pwdOneTv, "field 'pwdOneTv'");
    view = finder.findRequiredView(source, R.id.pwdTwoTv, "field 'pwdTwoTv'");
    target.pwdTwoTv = finder.castView(view, R.id.pwdTwoTv, "field 'pwdTwoTv'");
    view = finder.findRequiredView(source, R.id.pwdThreeTv, "field 'pwdThreeTv'");
    target.pwdThreeTv = finder.castView(view, R.id.pwdThreeTv, "field 'pwdThreeTv'");
    view = finder.findRequiredView(source, R.id.pwdFourTv, "field 'pwdFourTv'");
    target.pwdFourTv = finder.castView(view, R.id.pwdFourTv, "field 'pwdFourTv'");
    view = finder.findRequiredView(source, R.id.pwdFiveTv, "field 'pwdFiveTv'");
    target.pwdFiveTv = finder.castView(view, R.id.pwdFiveTv, "field 'pwdFiveTv'");
    view = finder.findRequiredView(source, R.id.pwdSixTv, "field 'pwdSixTv'");
    target.pwdSixTv = finder.castView(view, R.id.pwdSixTv, "field 'pwdSixTv'");
    view = finder.findRequiredView(source, R.id.num1Tv, "field 'num1Tv'");
    target.num1Tv = finder.castView(view, R.id.num1Tv, "field 'num1Tv'");
    view = finder.findRequiredView(source, R.id.num2Tv, "field 'num2Tv'");
    target.num2Tv = finder.castView(view, R.id.num2Tv, "field 'num2Tv'");
    view = finder.findRequiredView(source, R.id.num3Tv, "field 'num3Tv'");
    target.num3Tv = finder.castView(view, R.id.num3Tv, "field 'num3Tv'");
    view = finder.findRequiredView(source, R.id.numDeletView, "field 'numDeletView'");
    target.numDeletView = finder.castView(view, R.id.numDeletView, "field 'numDeletView'");
    view = finder.findRequiredView(source, R.id.num4Tv, "field 'num4Tv'");
    target.num4Tv = finder.castView(view, R.id.num4Tv, "field 'num4Tv'");
    view = finder.findRequiredView(source, R.id.num5Tv, "field 'num5Tv'");
    target.num5Tv = finder.castView(view, R.id.num5Tv, "field 'num5Tv'");
    view = finder.findRequiredView(source, R.id.num6Tv, "field 'num6Tv'");
    target.num6Tv = finder.castView(view, R.id.num6Tv, "field 'num6Tv'");
    view = finder.findRequiredView(source, R.id.num0Tv, "field 'num0Tv'");
    target.num0Tv = finder.castView(view, R.id.num0Tv, "field 'num0Tv'");
    view = finder.findRequiredView(source, R.id.num7Tv, "field 'num7Tv'");
    target.num7Tv = finder.castView(view, R.id.num7Tv, "field 'num7Tv'");
    view = finder.findRequiredView(source, R.id.num8Tv, "field 'num8Tv'");
    target.num8Tv = finder.castView(view, R.id.num8Tv, "field 'num8Tv'");
    view = finder.findRequiredView(source, R.id.num9Tv, "field 'num9Tv'");
    target.num9Tv = finder.castView(view, R.id.num9Tv, "field 'num9Tv'");
    view = finder.findRequiredView(source, R.id.numResetView, "field 'numResetView'");
    target.numResetView = finder.castView(view, R.id.numResetView, "field 'numResetView'");
    // roomView is declared as a plain View, so it is assigned directly with no castView step.
    view = finder.findRequiredView(source, R.id.roomView, "field 'roomView'");
    target.roomView = view;
    view = finder.findRequiredView(source, R.id.wNameTv, "field 'wNameTv'");
    target.wNameTv = finder.castView(view, R.id.wNameTv, "field 'wNameTv'");
  }

  /**
   * Clears exactly the twenty fields that bind set, so a view reference does not outlive the
   * activity's layout.
   */
  @Override public void unbind(T target) {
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
    target.roomView = null;
    target.wNameTv = null;
  }
}
