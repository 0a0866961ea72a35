/*
 * Binds WelcomeActivity's imgWelcomeBg field to the img_welcome_bg view on bind, and clears it on
 * unbind.
 */
package ivr.wisdom.ffcs.cn.ivr;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

public class WelcomeActivity$$ViewBinder<T extends ivr.wisdom.ffcs.cn.ivr.WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the layout lacks img_welcome_bg.
    view = finder.findRequiredView(source, R.id.img_welcome_bg, "field 'imgWelcomeBg'");
    target.imgWelcomeBg = (ImageView) finder.castView(view, R.id.img_welcome_bg, "field 'imgWelcomeBg'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference lets the view be released with the activity.
    target.imgWelcomeBg = null;
  }
}
