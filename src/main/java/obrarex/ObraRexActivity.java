/*
 * Hosts the VR hall. A ViewWrapper renders the panorama named in the launch intent on the GL
 * surface, the Cardboard view is registered with the Cardboard activity, and ChannelSence draws
 * the channel menu on the overlay. Resume and pause are forwarded to the wrapper, which is
 * released on destroy. DrawButton.isWhich is shared static state that onResume resets every time
 * the hall comes back to the front.
 */
package obrarex;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.WindowManager;

import com.example.resource.ResourceIds;
import com.google.vrtoolkit.cardboard.CardboardActivity;
import com.google.vrtoolkit.cardboard.CardboardView;
import com.martin.ads.vrlib.ViewWrapper;

import obrarex.menu.object.MenuOverlayView;
import obrarex.menu.object.channel.DrawButton;
import obrarex.menu.render.ChannelSence;

/**
 * VR 大厅: the panorama "videoPath" (with "imageMode" and "planeMode") behind the gaze channel
 * menu, whose channels come from VRChannelDataManager.
 */
public class ObraRexActivity extends CardboardActivity {

    private ViewWrapper viewWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.image_pano_view);
        // The screen stays on while the headset view is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Both mode extras default to false when absent, and a missing videoPath is passed on as
        // null.
        viewWrapper = new ViewWrapper(this, getIntent().getStringExtra("videoPath"),
                (GLSurfaceView) findViewById(ResourceIds.IdRes.surface_view),
                getIntent().getBooleanExtra("imageMode", false), getIntent().getBooleanExtra("planeMode", false));
        CardboardView cardboardView = (CardboardView) findViewById(ResourceIds.IdRes.cardboard_view);
        setCardboardView(cardboardView);
        // The scene is not kept in a field. It is built with the Cardboard view and the menu
        // overlay it draws on.
        new ChannelSence(this, cardboardView, (MenuOverlayView) findViewById(ResourceIds.IdRes.menu_overlay), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The last chosen movie slot is forgotten, so the same slot opens its movie again.
        DrawButton.isWhich = 0;
        viewWrapper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewWrapper.onPause();
    }

    @Override
    protected void onDestroy() {
        // The wrapper is released before super.onDestroy runs.
        viewWrapper.releaseResources();
        super.onDestroy();
    }
}
