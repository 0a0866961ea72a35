/*
 * Base class for a textured quad in the VR menu that reacts to gaze. The constructor turns three
 * resource ids into texture handles. Each frame, DrawButton asks IMenuLook whether the gaze falls
 * on the quad within the yaw and pitch tolerances, then picks a texture. It calls the menuSelector
 * or menuNormal hook so subclasses can resize the quad, then binds and draws the GLButton. The
 * boolean passed to and returned from DrawButton lets a caller that draws several buttons in turn
 * highlight only the first one gazed at.
 */
package obrarex.menu.object;

import android.content.Context;

import obrarex.cardboard.objects.GLButton;
import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.cardboard.utils.TextureHelper;
import obrarex.menu.menuInterface.IMenuLook;
import obrarex.menu.menuInterface.ImenuAction;

/**
 * 界面 按钮 类
 *
 */
public class MenuButton implements ImenuAction {

    protected static float Z = -10.0f;
    //按钮照射角度输入宽容度
    protected float YAW_LIMIT = 0.05f;
    protected float PITCH_LIMIT = 0.05f;
    public boolean isDeubug = false;
    //照射到按钮的 时间
    public long mLastLookTime = 0;
    //按钮
    private GLButton mGlbutton;
    //Texture Program
    TextureShaderProgram mTextureShaderProgram;
    //textureId
    protected int mbtnNormalTextureId, mbtnLookTextureId, mbtnLookedTextureId;
    protected Context mContext;

    private GLButtonState mState;
    private IMenuLook mIMenuLook;
    private float[] mButtonVertex;

    public MenuButton(Context context, int btnNormalTextureId, int btnLookTextureId,
                      int btnLookedTextureId, float[] button, TextureShaderProgram textureShaderProgram, IMenuLook iMenuLook) {
        mContext = context;
        mbtnNormalTextureId = TextureHelper.loadTexture(getApplicationContext(), btnNormalTextureId);
        mbtnLookTextureId = TextureHelper.loadTexture(getApplicationContext(), btnLookTextureId);
        mbtnLookedTextureId = TextureHelper.loadTexture(getApplicationContext(), btnLookedTextureId);

        mTextureShaderProgram = textureShaderProgram;
        mButtonVertex = button;
        mGlbutton = new GLButton(mButtonVertex);
        mState = GLButtonState.Nromal;
        mIMenuLook = iMenuLook;
    }

    protected void menuNormal() {
    }

    protected void menuSelector() {
    }

    /**
     * Returns true if this button or an earlier one took the gaze. For example, if A is gazed it
     * returns true, and B, given true, draws its normal texture even while under the gaze.
     */
    public boolean DrawButton(boolean selected, float[] buttonVertex, float[] mvpMatrix) {
        if (mTextureShaderProgram == null || mGlbutton == null || mIMenuLook == null) return false;
        // The hit test uses this array; the drawn geometry changes only through refreshLocation.
        mButtonVertex = buttonVertex;

        int texureId;
        //照射到按钮上，且尚未有按钮被选中
        if (mIMenuLook.isLookingAtObjectXY(mButtonVertex, YAW_LIMIT, PITCH_LIMIT) && !selected) {
            selected = true;
            texureId = mbtnLookTextureId;
            menuSelector();
            //记录开始照射的时间
            if (mLastLookTime <= 0) {
                // This runs only when no look is in progress, so the stored time marks the start
                // of an unbroken look; any frame without gaze resets it to 0.
                mLastLookTime = System.currentTimeMillis();
            }
        } else {
            mLastLookTime = 0;
            if (mState == GLButtonState.Looked) {
                texureId = mbtnLookedTextureId;
            } else {
                texureId = mbtnNormalTextureId;
                menuNormal();
            }
        }

        mTextureShaderProgram.setUniforms(mvpMatrix, texureId);
        mGlbutton.bindData(mTextureShaderProgram);
        mGlbutton.draw();
        return selected;
    }

    @Override
    public void refreshLocation(float[] vertexArry) {
        if (mGlbutton != null)
            mGlbutton.setVertexArray(vertexArry);
    }

    public float[] getmButtonVertex() {
        return mButtonVertex;

    }

    public void setmButtonVertex(float[] mButtonVertex) {
        this.mButtonVertex = mButtonVertex;
    }

    /**
     * Unlike the constructor, this takes texture handles that are already loaded, not resource
     * ids.
     */
    public void resetTextureId(int btnNormalTextureId,
                               int btnLookTextureId, int btnLookedTextureId) {
        mbtnNormalTextureId = btnNormalTextureId;
        mbtnLookTextureId = btnLookTextureId;
        mbtnLookedTextureId = btnLookedTextureId;
    }

    public Context getApplicationContext() {
        return mContext;
    }

    @Override
    public void menuAction(Context context) {
    }

}
