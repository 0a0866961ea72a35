/*
 * Menu button drawing a bar whose right edge follows mCurrTime / mTotalTime. On each draw it
 * rebuilds the quad in sv from the times set through setCurrTime and setTotalTime, refreshes the
 * button's location with it, and passes sv to MenuButton.DrawButton in place of the view matrix.
 */
package obrarex.menu.object;

import android.content.Context;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.menu.menuInterface.IMenuLook;

public class FrontSeekBarButton extends MenuButton {

    private long mCurrTime = 0;
    private long mTotalTime = 0;

    private static float sx = -5f;
    public static float ex = -5f;

    private float[] sv = { sx, 1.4f, Z, 0f, 1f, ex, 1.4f, Z, 1f, 1f, sx,
            1.2f, Z, 0f, 0f, ex, 1.2f, Z, 1f, 0f };

    public FrontSeekBarButton(Context context, int normal_type, int index,
                              int text_id, float[] location,
                              TextureShaderProgram textureShaderProgram, IMenuLook menuLook) {
        super(context, normal_type, index, text_id, location,
                textureShaderProgram, menuLook);

    }

    private void measure() {
        float distance = (Math.abs(sx) + Math.abs(BackSeekBarButton.ex));
        // The full span is |−5| + |1.5| = 6.5. At half the total time, len is 3.25 and the right
        // edge lands at −5 + 3.25 = −1.75.
        float len = distance * mCurrTime / mTotalTime;

        sv[0] = sx;
        sv[5] = len + ex;

        sv[10] = sv[0];
        sv[15] = sv[5];
        refreshLocation(sv);
    }

    public void setCurrTime(long currTime) {
        this.mCurrTime = currTime;
    }

    public void setTotalTime(long totalTime) {
        mTotalTime = totalTime;
    }

    @Override
    public boolean DrawButton(boolean isLookingAt, float[] mView,
                              float[] mModel_car) {

        measure();

        return super.DrawButton(isLookingAt, sv, mModel_car);
    }
}
