/*
 * Contract for a menu item's action on a Context and its replacement vertex data.
 */
package obrarex.menu.menuInterface;

import android.content.Context;

public interface ImenuAction {
    void menuAction(Context context);
    void refreshLocation(float[] newLocation);
}
