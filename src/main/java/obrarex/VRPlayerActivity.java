/*
 * Shows a panoramic video in a Cardboard view with a gaze-driven menu. onCreate builds the
 * ViewWrapper from the intent URL, takes its media player, registers the CardboardView and builds
 * MenuSence with this activity as its play-action handler. The player callback then pushes
 * duration and position into the menu as formatted text plus raw milliseconds, and closes the
 * activity on request. The menu calls back through playStatus and playAction, which map the
 * wrapper's PanoStatus onto ObraRex statuses, and the lifecycle methods forward resume, pause and
 * release to the wrapper.
 */
package obrarex;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.WindowManager;

import com.example.resource.ResourceIds;
import com.google.vrtoolkit.cardboard.CardboardActivity;
import com.google.vrtoolkit.cardboard.CardboardView;
import com.martin.ads.vrlib.PanoMediaPlayerWrapper;
import com.martin.ads.vrlib.PlayerCallback;
import com.martin.ads.vrlib.ViewWrapper;
import com.martin.ads.vrlib.constant.PanoStatus;
import com.player.panoplayer.ObraRex;

import obrarex.menu.object.MenuOverlayView;
import obrarex.menu.object.PlayMenuButton;
import obrarex.menu.render.MenuSence;

/**
 * VR 播放器: plays "k_vr_url" ("k_vr_mode": both eyes) under the gaze control menu.
 */
public class VRPlayerActivity extends CardboardActivity implements PlayMenuButton.IPlayAction {

    private ViewWrapper viewWrapper;
    private PanoMediaPlayerWrapper player;
    private MenuSence menuSence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.player_view);
        // Keeps the display awake during playback, when there is no touch input to reset the
        // screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        viewWrapper = new ViewWrapper(this, getIntent().getStringExtra("k_vr_url"),
                (GLSurfaceView) findViewById(ResourceIds.IdRes.surface_view), false, false);
        // The player belongs to the wrapper, so it can only be read after the wrapper is
        // constructed.
        player = viewWrapper.getMediaPlayer();
        CardboardView cardboardView = (CardboardView) findViewById(ResourceIds.IdRes.cardboard_view);
        setCardboardView(cardboardView);
        // The "k_vr_mode" extra defaults to true when absent. Passing this activity as the
        // IPlayAction routes menu button presses to playAction.
        menuSence = new MenuSence(this, cardboardView, (MenuOverlayView) findViewById(ResourceIds.IdRes.menu_overlay),
                getIntent().getBooleanExtra("k_vr_mode", true), this);
        // This is registered only after menuSence exists, because updateInfo and updateProgress
        // write into it.
        player.setPlayerCallback(new PlayerCallback() {
            @Override
            public void requestFinish() {
                finish();
            }

            @Override
            public void updateInfo() {
                long duration = player.getDuration();
                // Milliseconds become whole seconds for formatElapsedTime. For example, 125000 ms
                // gives 125 s, shown as "02:05", and one hour or more gets an hour field.
                menuSence.resetTotalTime(DateUtils.formatElapsedTime(duration / 1000), duration);
            }

            @Override
            public void updateProgress() {
                long position = player.getCurrentPosition();
                // The same conversion as the total time, so the current and total labels use one
                // format.
                menuSence.resetCurrTime(DateUtils.formatElapsedTime(position / 1000), position);
            }
        });
    }

    @Override
    public ObraRex.PanoVideoPluginStatus playStatus() {
        // Both pause states map to a single pause status. Every status not listed, including
        // preparing or error states, reports as unprepared.
        switch (viewWrapper.getStatusHelper().getPanoStatus()) {
            case PLAYING:
                return ObraRex.PanoVideoPluginStatus.VIDEO_STATUS_PLAYING;
            case PAUSED:
            case PAUSED_BY_USER:
                return ObraRex.PanoVideoPluginStatus.VIDEO_STATUS_PAUSE;
            case COMPLETE:
                return ObraRex.PanoVideoPluginStatus.VIDEO_STATUS_FINISH;
            default:
                return ObraRex.PanoVideoPluginStatus.VIDEO_STATUS_UNPREPARED;
        }
    }

    /**
     * 播放/暂停
     */
    @Override
    public ObraRex.PanoVideoPluginStatus playAction() {
        // Only PLAYING toggles to pause. Any other state, including COMPLETE or unprepared, calls
        // start.
        if (viewWrapper.getStatusHelper().getPanoStatus() == PanoStatus.PLAYING) {
            player.pauseByUser();
        } else {
            player.start();
        }
        // The status is read again after the call, so the caller gets the mapped state as the
        // wrapper now reports it.
        return playStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewWrapper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewWrapper.onPause();
    }

    @Override
    protected void onDestroy() {
        // Player and GL resources are released before the activity's own teardown runs.
        viewWrapper.releaseResources();
        super.onDestroy();
    }
}
