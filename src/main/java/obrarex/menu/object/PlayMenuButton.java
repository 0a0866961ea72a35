/*
 * A play/pause menu button driven by gaze. Before each draw it polls IPlayAction for the player
 * status and points the normal and look texture fields at either the pause pair or the play pair.
 * Each pair is loaded once, on first need, and then MenuButton does the drawing. Activation calls
 * playAction, and gaze switches the button between the normal and selector quads.
 */
package obrarex.menu.object;

import android.content.Context;

import com.example.resource.ResourceIds;
import com.player.panoplayer.ObraRex;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.cardboard.utils.TextureHelper;
import obrarex.menu.menuInterface.IMenuLook;

/**
 * 播放按钮
 *
 */
public class PlayMenuButton extends MenuButton {

    //播放状态 ，默认正在播放
    private ObraRex.PanoVideoPluginStatus status = ObraRex.PanoVideoPluginStatus.VIDEO_STATUS_PLAYING;
    //按钮触发的播放管理器
    private IPlayAction playAction;
    // 已加载的暂停/播放纹理，0 表示尚未加载
    private int pauseNormalTextureId, pauseLookTextureId, playNormalTextureId, playLookTextureId;

    public PlayMenuButton(Context context, int btnNormalTextureId,
                          int btnLookTextureId, int btnLookedTextureId, float[] button,
                          TextureShaderProgram textureShaderProgram, IMenuLook iMenuLook) {
        super(context, btnNormalTextureId, btnLookTextureId, btnLookedTextureId,
                button, textureShaderProgram, iMenuLook);
    }

    @Override
    protected void menuNormal() {
        super.menuNormal();
        // 更新播放按钮顶点值
        refreshLocation(new obrarex.menu.object.data.MenuVertexData().getButtonPlayVertex());
    }

    @Override
    protected void menuSelector() {
        super.menuSelector();
        refreshLocation(new obrarex.menu.object.data.MenuVertexData().getButtonPlayVertexSelector());
    }

    /**
     * Until this is set, the status stays at its playing default and menuAction does nothing.
     */
    public void setPlayAction(IPlayAction playAction) {
        this.playAction = playAction;
    }

    @Override
    public void menuAction(Context context) {
        super.menuAction(context);
        if (playAction != null) {
            this.playAction.playAction();
        }
    }

    @Override
    public boolean DrawButton(boolean hasFocus, float[] mButtonVertex, float[] mvpMatrix) {
        if (playAction != null) {
            // Polled every frame so the icon follows status changes made outside this button.
            status = playAction.playStatus();
        }
        //暂停
        if (status == ObraRex.PanoVideoPluginStatus.VIDEO_STATUS_PAUSE) {
            // Zero marks an unloaded pair; both handles of a pair are loaded together, so only the
            // normal one is checked.
            if (pauseNormalTextureId == 0) {
                pauseNormalTextureId = TextureHelper.loadTexture(getApplicationContext(), ResourceIds.DrawableRes.pause_video_df);
                pauseLookTextureId = TextureHelper.loadTexture(getApplicationContext(), ResourceIds.DrawableRes.pause_video_df_press);
            }
            // Written before super.DrawButton, which reads these fields to choose the texture; the
            // looked texture is left as the constructor set it.
            mbtnNormalTextureId = pauseNormalTextureId;
            mbtnLookTextureId = pauseLookTextureId;
        } else {
            //播放
            if (playNormalTextureId == 0) {
                playNormalTextureId = TextureHelper.loadTexture(getApplicationContext(), ResourceIds.DrawableRes.start_video_df);
                playLookTextureId = TextureHelper.loadTexture(getApplicationContext(), ResourceIds.DrawableRes.pause_btn_press);
            }
            // Any status other than VIDEO_STATUS_PAUSE, not only playing, selects this pair.
            mbtnNormalTextureId = playNormalTextureId;
            mbtnLookTextureId = playLookTextureId;
        }
        return super.DrawButton(hasFocus, mButtonVertex, mvpMatrix);
    }


    //播放控制接口
    public interface IPlayAction {
        ObraRex.PanoVideoPluginStatus playStatus();

        /**
         * The returned status is not used by menuAction.
         */
        ObraRex.PanoVideoPluginStatus playAction();
    }
}
