/*
 * Plays a panoramic video on a screen that can switch between a portrait strip and landscape full
 * screen. launch puts the URL and a flow type into the intent, and onCreate reads them, binds the
 * views and sizes the video area for the current orientation. It then builds a scene XML from
 * sceneXml and hands it to the ObraRex renderer. From then on the renderer's callbacks drive the
 * screen: PluginVideoOnInit records the video plugin that playback toggling and seeking use,
 * status changes swap the play icon and buffer spinner, and the first progress report starts
 * progressUpdater. That runnable polls the recorded position to refresh the seek bar and to report
 * stalls through StatisticsRequest.
 */
package ivr.wisdom.ffcs.cn.ivr.u2m;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.DateUtils;
import cn.welravia.wisdom.tools.DisplayUtils;
import cn.welravia.wisdom.tools.ScreenUtils;
import cn.welravia.wisdom.tools.StringUtils;

import com.google.vrtoolkit.cardboard.CardboardActivity;
import com.martin.ads.vrlib.utils.UIUtils;
import com.player.data.panoramas.Hotspot;
import com.player.data.panoramas.PanoramaData;
import com.player.panoplayer.GLGesture;
import com.player.panoplayer.IObraRexHotpotListener;
import com.player.panoplayer.IObraRexListener;
import com.player.panoplayer.IObraRexVideoPluginListener;
import com.player.panoplayer.ObraRex;
import com.player.panoplayer.ObraRexUrl;
import com.player.panoplayer.Plugin;
import com.player.panoplayer.ViewMode;
import com.player.panoplayer.plugin.VideoPlugin;
import com.player.panoplayer.plugin.WVideoPlugin;
import com.player.renderer.PanoPlayerSurfaceView;

import java.io.File;

import org.opencv.android.OpenCVLoader;

import obrarex.OrientationChangeListener;
import obrarex.u2m.FlowCountDownTimer;
import obrarex.u2m.StatisticsRequest;

import ivr.wisdom.ffcs.cn.ivr.u2m.dialog.StatisticsDialog;

import tv.danmaku.ijk.media.player.StatisticsData;

/**
 * The activity is its own listener for the seek bar, for scene, hotspot and video-plugin events
 * from the renderer, for clicks, and for the orientation callbacks, so all of these meet in the
 * shared fields below.
 */
public class U2MPlayerActivity extends CardboardActivity implements
		SeekBar.OnSeekBarChangeListener, IObraRexHotpotListener,
		IObraRexListener, IObraRexVideoPluginListener,
		View.OnClickListener, OrientationChangeListener.AutoScreenBackAction {
	static {
		// Runs once when the class is loaded, so OpenCV's native code is initialised before any
		// instance is created.
		if (!OpenCVLoader.initDebug()) {

		}
	}

	private ImageView fullScreenImage;

	private ImageView backImage;

	private ImageView playButton;

	private ImageView packageMsgImage;

	private ImageView bufferImage;

	/**
	 * The four mode tabs. applyViewMode pairs each one with the icon and text fields below,
	 * highlights one tab and resets the other three.
	 */
	private LinearLayout noneLayout;
	private LinearLayout rotationLayout;
	private LinearLayout touchLayout;
	private LinearLayout glassLayout;
	private LinearLayout progressToolbar;
	private RelativeLayout controlToolbar;
	private RelativeLayout videoLayout;

	private ImageView noneImage;
	private ImageView rotationImage;
	private ImageView touchImage;
	private ImageView glassImage;
	private ImageView vrModeImage;

	private TextView noneModeText;

	private TextView rotationModeText;

	private TextView touchModeText;

	private TextView glassModeText;

	private LinearLayout spinnerLayout;

	private RelativeLayout detailLayout;

	/**
	 * Supplies the renderer through getRender in setupPlayer. onDestroy clears it together with
	 * obraRex.
	 */
	private PanoPlayerSurfaceView surfaceView;
	/**
	 * Taken from surfaceView in setupPlayer. onDestroy releases it and sets it to null on a
	 * background thread, so code that dereferences it belongs between those two points.
	 */
	private ObraRex obraRex;
	/**
	 * Created and started once by startHideTimer. The pano tap handler calls start on this same
	 * instance again each time it shows the toolbars.
	 */
	private CountDownTimer hideTimer;
	/**
	 * Built last in onCreate with 3000, 1000 and the flow type. PluginVideoOnInit starts it and
	 * onDestroy cancels it.
	 */
	private FlowCountDownTimer flowTimer;

	/**
	 * Three placeholders, in order: preview URL, image type and image URL. The URL is inserted
	 * XML-escaped inside a double-quoted XML attribute.
	 */
	final String sceneXml = "<DetuVr> <settings init=\"pano1\" initmode=\"default\" enablevr=\"true\" title=\"\"/>"
			+ "<scenes> <scene name=\"pano1\" title=\"\" thumburl=\"\" >"
			+ "<preview url=\"%s\" type=\"CUBESTRIP\" />"
			+ "<image type = \"%s\" url =\"%s\" device = \"0\" />"

			+ "<view fovmin='110' fovmax='170' gyroEnable=\"false\"/>" + "</scene>" + "</scenes></DetuVr>";
	
	/**
	 * Last status pushed by PluginVideoOnStatusChanged. togglePlayback chooses between start and
	 * pause from it, and progressUpdater skips stall detection while it is PAUSE. It begins as
	 * STOP, so the first play tap starts the video.
	 */
	private ObraRex.PanoVideoPluginStatus playerStatus = ObraRex.PanoVideoPluginStatus.VIDEO_STATUS_STOP;
	private Context context = this;
	
	
	/**
	 * Turns a picked URI into a filesystem path, or returns null. Document URIs are split by
	 * provider: an external-storage id such as primary:Movies/a.mp4 becomes the external directory
	 * plus /Movies/a.mp4, a downloads id is a numeric row id appended to the public downloads URI,
	 * and a media id such as video:42 becomes a query on the video table with _id 42. Other
	 * content URIs are queried directly, and file URIs return their path.
	 */
	private static String getFilePathFromUri(Activity context, Uri uri) {
        if(context == null || uri == null) {
            return null;
        }
        String filePath = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            // DocumentProvider
            if(isExternalStorageUri(uri)) {
                // ExternalStorageProvider
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];

                // Only the primary volume is mapped, so any other volume name leaves filePath
                // null.
                if("primary".equalsIgnoreCase(type)) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if(isDownloadsUri(uri)) {
                // DownloadsProvider
                String id = DocumentsContract.getDocumentId(uri);
                // The downloads document id is parsed as a long, so a non-numeric id gives
                // null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));

                    filePath = queryDataPath(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    filePath = null;
                }
            } else if(isMediaUri(uri)) {
                // MediaProvider
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];

                // The part of the media id before the colon picks the table to query.
                Uri contentUri = null;
                if("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // The row id after the colon is bound as a selection argument rather than
                // concatenated into the selection string.
                String selection = "_id=?";
                String[] selectionArgs = new String[] {split[1]};

                filePath = queryDataPath(context, contentUri, selection, selectionArgs);
            }
        } else if("content".equalsIgnoreCase(uri.getScheme())) {
            // MediaStore (and general)
            if(isGooglePhotosUri(uri)) {
                // For a photos content URI the last path segment is taken as the path, without
                // querying.
                filePath = uri.getLastPathSegment();
            } else {
                filePath = queryDataPath(context, uri, null, null);
            }
        } else if("file".equalsIgnoreCase(uri.getScheme())) {
            // File
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * Reads the DATA column of the first matching row. It returns null when the resolver gives no
     * cursor or the cursor has no rows. The finally block closes the cursor on every path,
     * including when getColumnIndexOrThrow throws because the column is absent.
     */
    private static String queryDataPath(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = MediaStore.MediaColumns.DATA;
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if(cursor == null) {
                return null;
            }
            if(cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            } else {
                return null;
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
    }


	/**
	 * Registers this activity for scene, video and hotspot events, turns on gyro and gestures,
	 * installs the tap handler and then loads the scene. It reads surfaceView, so bindViews must
	 * run first. The tap handler uses hideTimer, which startHideTimer creates right after this
	 * call in onCreate.
	 */
	private void setupPlayer() {
		lastDuration=0;
		obraRex = surfaceView.getRender();
		obraRex.setListener(this);
		obraRex.setVideoPluginListener(this);
		obraRex.setHotpotListener(this);
		obraRex.setGyroEnable(true);
		obraRex.setGestureEnable(true);
		obraRex.setOnClickPanoViewListener(new GLGesture.ClickPanoViewListener() {

			@Override
			public void onClickPanoView(float arg0, float arg1) {
				// A tap toggles both toolbars. progressToolbar's visibility stands for both
				// because hideControls and showControls always change the two together.
				if (progressToolbar.getVisibility() == View.VISIBLE) {
					hideControls();
				} else {
					showControls();
					// Restarts the ten-second countdown that hides the toolbars again.
					hideTimer.start();
				}
			}

		});
		obraRex.setOnLongClickPanoViewListener(new GLGesture.LongClickPanoViewListener() {

			@Override
			public void onLongClickPanoView(float arg0, float arg1) {
				
			}
		});
		loadPanorama();
	}

	

	/**
	 * Each branch highlights one mode tab, resets the other three to white, then configures the
	 * player. It does nothing before setupPlayer has set obraRex.
	 */
	private void applyViewMode(int mode) {
		if (obraRex != null) {
			if (mode == R.id.nolLayout) {
				noneImage
						.setImageResource(cn.welravia.wisdom.ivr.R.drawable.normal_selected);
				noneModeText.setTextColor(getResources().getColor(
						R.color.mode_text_color));
				rotationImage
						.setImageResource(cn.welravia.wisdom.ivr.R.drawable.rotation_nor);
				rotationModeText.setTextColor(getResources().getColor(
						R.color.white));

				touchImage
						.setImageResource(cn.welravia.wisdom.ivr.R.drawable.touch_mode_nor);
				touchModeText.setTextColor(getResources().getColor(
						R.color.white));

				glassImage.setImageResource(cn.welravia.wisdom.ivr.R.drawable.glass_nor);
				glassModeText.setTextColor(getResources().getColor(
						R.color.white));

				// Plane mode turns the gyro off, so the flat view does not follow the device.
				obraRex.setGyroEnable(false);
				obraRex.setViewMode(ViewMode.VIEWMODE_PLANE);
			} else if (mode == R.id.touchLayout) {
				touchImage
						.setImageResource(cn.welravia.wisdom.ivr.R.drawable.touch_mode_selected);
				touchModeText.setTextColor(getResources().getColor(
						R.color.mode_text_color));

				noneImage.setImageResource(cn.welravia.wisdom.ivr.R.drawable.normal);
				noneModeText.setTextColor(getResources().getColor(
						R.color.white));

				rotationImage
						.setImageResource(cn.welravia.wisdom.ivr.R.drawable.rotation_nor);
				rotationModeText.setTextColor(getResources().getColor(
						R.color.white));

				glassImage.setImageResource(cn.welravia.wisdom.ivr.R.drawable.glass_nor);
				glassModeText.setTextColor(getResources().getColor(
						R.color.white));

				obraRex.setGyroEnable(false);
				obraRex.setViewMode(ViewMode.VIEWMODE_DEF);
			} else if (mode == R.id.rotationLayout) {
				rotationImage
						.setImageResource(cn.welravia.wisdom.ivr.R.drawable.rotation_selected);
				rotationModeText.setTextColor(getResources().getColor(
						R.color.mode_text_color));

				noneImage.setImageResource(cn.welravia.wisdom.ivr.R.drawable.normal);
				noneModeText.setTextColor(getResources().getColor(
						R.color.white));

				touchImage
						.setImageResource(cn.welravia.wisdom.ivr.R.drawable.touch_mode_nor);
				touchModeText.setTextColor(getResources().getColor(
						R.color.white));

				glassImage.setImageResource(cn.welravia.wisdom.ivr.R.drawable.glass_nor);
				glassModeText.setTextColor(getResources().getColor(
						R.color.white));

				obraRex.setGyroEnable(true);
				obraRex.setViewMode(ViewMode.VIEWMODE_DEF);
				// Rotation mode animates to the default view and narrows the field of view to 53
				// within a range of 30 to 80. That is tighter than the 110 to 170 range set in
				// sceneXml's view element.
				obraRex.setAnimationViewMode(ViewMode.VIEWMODE_DEF, 65f, 0f, 0.0f, 0.0f,0.1f);
				obraRex.setFov(53f);
				obraRex.setFovMax(80);
				obraRex.setFovMin(30);
			} else if (mode == R.id.glassLayout) {
				noneImage.setImageResource(cn.welravia.wisdom.ivr.R.drawable.normal);
				noneModeText.setTextColor(getResources().getColor(
						R.color.white));

				rotationImage
						.setImageResource(cn.welravia.wisdom.ivr.R.drawable.rotation_nor);
				rotationModeText.setTextColor(getResources().getColor(
						R.color.white));

				touchImage
						.setImageResource(cn.welravia.wisdom.ivr.R.drawable.touch_mode_nor);
				touchModeText.setTextColor(getResources().getColor(
						R.color.white));

				glassImage
						.setImageResource(cn.welravia.wisdom.ivr.R.drawable.glass_selected);
				glassModeText.setTextColor(getResources().getColor(
						R.color.mode_text_color));

				obraRex.setGyroEnable(true);
				// Glass mode switches to the horizontal VR view with the gyro on, and resets both
				// look-at angles to 0.
				obraRex.setViewMode(ViewMode.VIEWMODE_VR_HORIZONTAL);
				obraRex.setVLookAt(0.0f);
				obraRex.setHLookAt(0.0f);
			}

		}

	}

	/**
	 * Set by readIntentExtras. loadPanorama embeds it in the scene XML, and the VR mode button
	 * forwards it as k_vr_url.
	 */
	private String vrUrl = "";
	
	/**
	 * Nothing starts when StringUtils.isEmpty reports the url as empty. FLAG_ACTIVITY_NEW_TASK
	 * lets a context that is not an activity start this screen.
	 */
	public static void launch(Context context, String url,String flowType) {
		if (StringUtils.isEmpty(url)) {
			return;
		}

		Intent i = new Intent(context, U2MPlayerActivity.class);

		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("VR_PLAYER_URI", url);
		i.putExtra("flowType",flowType);

		context.startActivity(i);
	}

	/**
	 * These authority checks choose the branch in getFilePathFromUri. Each compares the authority
	 * string exactly, so a URI with no authority matches none of them.
	 */
	public static boolean isExternalStorageUri(Uri uri) {
		return "com.android.externalstorage.documents".equals(uri
				.getAuthority());
	}

	private void startHideTimer() {
		// Counts 10 seconds in 100 ms ticks. Only onFinish acts, and it hides both toolbars.
		hideTimer = new CountDownTimer(10000, 100) {

			@Override
			public void onFinish() {
				hideControls();
				hideTimer.cancel();
			}

			@Override
			public void onTick(long arg0) {

			}

		};
		hideTimer.start();
	}

	public static boolean isDownloadsUri(Uri uri) {
		return "com.android.providers.downloads.documents".equals(uri
				.getAuthority());
	}

	private void hideControls() {
		controlToolbar.setVisibility(View.GONE);
		progressToolbar.setVisibility(View.GONE);
	}

	public static boolean isMediaUri(Uri uri) {
		return "com.android.providers.media.documents".equals(uri.getAuthority());
	}

	private void showControls() {
		
		// The mode spinner returns only in landscape. In portrait the toolbars come back without
		// it.
		if (!ScreenUtils.isLandscape(context)) {
			spinnerLayout.setVisibility(View.GONE);
		}else {
			spinnerLayout.setVisibility(View.VISIBLE);
		}
		controlToolbar.setVisibility(View.VISIBLE);
		progressToolbar.setVisibility(View.VISIBLE);
	}

	public static boolean isGooglePhotosUri(Uri uri) {
		return "com.google.android.apps.photos.content".equals(uri.getAuthority());
	}

	private void placeholder() {
	}

	/**
	 * Read once in readIntentExtras and used by switchToWindowed for the strip height. A 1080 px
	 * width gives 1080*5/16 = 337 px, because integer division drops the half.
	 */
	private int screenWidth=0;

	private void readIntentExtras() {
		screenWidth = DisplayUtils.getScreenSize(this).width;
		// Registers this activity for the landscapetBackAction and portraitBackAction callbacks.
		// The listener object is not kept in a field.
		new obrarex.OrientationChangeListener(this,this);
		vrUrl = getIntent().getStringExtra("VR_PLAYER_URI");
		flowType = getIntent().getStringExtra("flowType");
	}

	private final String queryAction = "query";

	private final String openAction = "open";

	private final String closeAction = "close";
	private final String checkAction = "check";
	private final String defaultChannel = "91";

	private String currentAction = queryAction;

	private String currentChannel = defaultChannel;
	private String flowType ="U2M";
	/**
	 * Set by stopProgressUpdates when the back action closes the screen.
	 */
	private boolean  finished = false;
	/**
	 * Shows the buffer spinner, then fills sceneXml with an empty preview URL, the type video and
	 * the HTML-escaped stream URL, and plays it through the shared playerUrl. Escaping keeps the
	 * attribute valid: a?x=1&y=2 becomes a?x=1&amp;y=2. The spinner is cleared by the PLAYING
	 * status or by the first progress tick that advances.
	 */
	private void loadPanorama() {
		UIUtils.setBufferVisibility(bufferImage, true);
		Log.e("fmj","vrUrl=========="+vrUrl);
		String xml = String.format(sceneXml, "", "video", vrUrl == null ? null : TextUtils.htmlEncode(vrUrl));
		
		playerUrl.setXmlContent(xml);
		obraRex.Play(playerUrl);
		if (currentPlugin instanceof VideoPlugin) {
			((VideoPlugin)currentPlugin).setStaticTexture();
		}

	}
	/**
	 * One ObraRexUrl is reused. loadPanorama and a picked file both overwrite its XML before
	 * calling Play.
	 */
	final ObraRexUrl playerUrl = new ObraRexUrl();
	/**
	 * Looks up every view in u2m_player_view and registers this activity as their click and seek
	 * listener. It must run after setContentView and before any layout switch or setupPlayer. The
	 * spinner row starts hidden until switchToFullscreen or showControls in landscape reveals it.
	 */
	private void bindViews() {
		surfaceView = (PanoPlayerSurfaceView) findViewById(R.id.glview);
		controlToolbar = (RelativeLayout) findViewById(R.id.player_toolbar_control);
		videoLayout = (RelativeLayout) findViewById(R.id.videoLayout);
		spinnerLayout = (LinearLayout) findViewById(R.id.spinner_layout);
		spinnerLayout.setVisibility(View.GONE);
		bufferImage = (ImageView) findViewById(R.id.activity_imgBuffer);
		playButton = (ImageView) findViewById(R.id.btn_play);
		progressBar = (SeekBar) findViewById(R.id.sb_progress);
		progressToolbar = (LinearLayout) findViewById(R.id.player_toolbar_progress);
		durationText = (TextView) findViewById(R.id.lable2);
		positionText = (TextView) findViewById(R.id.lable1);

		fullScreenImage = (ImageView) findViewById(R.id.fullScreen);
		packageMsgImage = (ImageView) findViewById(R.id.packageMsg);
		backImage = (ImageView) findViewById(R.id.backIv);

		noneLayout = (LinearLayout) findViewById(R.id.nolLayout);
		rotationLayout = (LinearLayout) findViewById(R.id.rotationLayout);
		touchLayout = (LinearLayout) findViewById(R.id.touchLayout);
		glassLayout = (LinearLayout) findViewById(R.id.glassLayout);

		noneImage = (ImageView) findViewById(R.id.nolImg);
		rotationImage = (ImageView) findViewById(R.id.rotationImg);
		touchImage = (ImageView) findViewById(R.id.touchImg);
		glassImage = (ImageView) findViewById(R.id.glassImg);

		noneModeText = (TextView) findViewById(R.id.nolMode);
		rotationModeText = (TextView) findViewById(R.id.rotationMode);
		touchModeText = (TextView) findViewById(R.id.touchMode);
		glassModeText = (TextView) findViewById(R.id.glassMode);
		
		vrModeImage = (ImageView) findViewById(R.id.vrMode);
		detailLayout = (RelativeLayout) findViewById(R.id.detailLayout);

		vrModeImage.setOnClickListener(this);
		fullScreenImage.setOnClickListener(this);
		playButton.setOnClickListener(this);
		progressBar.setOnSeekBarChangeListener(this);
		backImage.setOnClickListener(this);
		noneLayout.setOnClickListener(this);
		rotationLayout.setOnClickListener(this);
		touchLayout.setOnClickListener(this);
		glassLayout.setOnClickListener(this);
		packageMsgImage.setOnClickListener(this);

	}

	/**
	 * PAUSE and STOP both start the plugin, and PLAYING pauses it. Other statuses, such as
	 * buffering or prepared, ignore the tap. Nothing happens before PluginVideoOnInit sets
	 * currentPlugin, because instanceof is false for null.
	 */
	private void togglePlayback() {
		switch (playerStatus) {
		case VIDEO_STATUS_PAUSE:
			if (currentPlugin instanceof VideoPlugin) {
				((VideoPlugin) currentPlugin).start();
			} else if (currentPlugin instanceof WVideoPlugin) {
				((WVideoPlugin) currentPlugin).start();
			}
			break;
		case VIDEO_STATUS_STOP:
			if (currentPlugin instanceof VideoPlugin) {
				((VideoPlugin) currentPlugin).start();
			} else if (currentPlugin instanceof WVideoPlugin) {
				((WVideoPlugin) currentPlugin).start();
			}
			break;
		case VIDEO_STATUS_PLAYING:
			if (currentPlugin instanceof VideoPlugin) {
				((VideoPlugin) currentPlugin).pause();
			} else if (currentPlugin instanceof WVideoPlugin) {
				((WVideoPlugin) currentPlugin).pause();
			}
			break;

		default:
			break;
		}
	}
	
	/**
	 * Removes the pending progressUpdater post, which ends the self-rescheduling loop.
	 */
	private void stopProgressUpdates() {
		handler.removeCallbacks(progressUpdater);
		if (!finished) {
			finished=true;
		}
	}
	
	/**
	 * Created during construction on the main thread, so progressUpdater runs on the UI thread and
	 * can update views directly.
	 */
	private Handler handler = new Handler();
	StatisticsDialog packageHelper;
	/**
	 * The dialog is created on first use and the same instance is shown again on later taps.
	 */
	private void showPackageMessage() {
		if (packageHelper==null) {
			packageHelper = new StatisticsDialog();
		}
		packageHelper.show(this);
	}
	/**
	 * The plugin recorded by PluginVideoOnInit. Play, pause and seek all act only through it.
	 */
	private Plugin currentPlugin;

	/**
	 * The first update waits 800 ms. After that the runnable reposts itself every 400 ms.
	 */
	private void startProgressUpdates() {
		handler.postDelayed(progressUpdater, 800);
	}
	/**
	 * Portrait layout. It forces rotation mode, hides the mode spinner and sizes videoLayout to
	 * full width (-1 is MATCH_PARENT) and screenWidth*5/16 tall.
	 */
	private void switchToWindowed() {
		applyViewMode(R.id.rotationLayout);
		fullScreenImage.setImageBitmap(BitmapFactory
				.decodeResource(getResources(),
						cn.welravia.wisdom.ivr.R.drawable.fullscreen));
		spinnerLayout.setVisibility(View.GONE);
		videoLayout.getLayoutParams().width = -1;
		int height = screenWidth * 5 / 16;
		videoLayout.getLayoutParams().height = height;
	}
	/**
	 * Landscape layout. Both dimensions of videoLayout become MATCH_PARENT and the mode spinner is
	 * shown.
	 */
	private void switchToFullscreen() {
		fullScreenImage.setImageBitmap(BitmapFactory
				.decodeResource(getResources(),
						cn.welravia.wisdom.ivr.R.drawable.portrait_img));
		spinnerLayout.setVisibility(View.VISIBLE);
		videoLayout.getLayoutParams().width = -1;
		videoLayout.getLayoutParams().height = -1;
	}
	@Override
	public void PanoPlayOnEnter(PanoramaData arg0) {

		Log.e("fmj", "PanoPlayOnEnter");

	}

	@Override
	public void PanoPlayOnError(ObraRex.ObraRexErrorCode arg0) {

		Log.e("fmj", "PanoPlayOnError" + arg0);

		// The error is shown to the user as its enum constant name.
		Toast.makeText(context, arg0.name(), Toast.LENGTH_SHORT).show();

	}

	@Override
	public void PanoPlayOnLeave(PanoramaData arg0) {

		Log.e("fmj", "PanoPlayOnLeave");

	}

	@Override
	public void PanoPlayOnLoaded() {

		Log.e("fmj", "中心点:"
				+ obraRex.getCurrentPanoramaData().image.lenParam.size()
				+ "");
		// Once the scene is loaded, a video scene switches to rotation mode. The built-in
		// VideoPlugin also gets log level 8 and a static texture.
		Plugin p = obraRex.getCurPlugin();

		if (p != null) {
			if (p instanceof VideoPlugin || p instanceof WVideoPlugin) {
				applyViewMode(R.id.rotationLayout);
				if (p instanceof VideoPlugin) {
					VideoPlugin vp = (VideoPlugin) p;
					vp.setLogLevel(8);
					vp.setStaticTexture();
				}
			}
		}

	}

	@Override
	public void PanoPlayOnLoading() {

		Log.e("fmj",
				"PanoPlayOnLoading on MainActivity,isMainThread:"
						+ (Looper.getMainLooper() == Looper.myLooper()));
	}

	@Override
	public void PanoPlayOnTapAfterHotPot(Hotspot arg0, String arg1) {

	}

	@Override
	public void PanoPlayOnTapBeforeHotPot(Hotspot arg0) {

		Log.e("fmj", "PanoPlayOnTapBeforeHotPot");

	}

	@Override
	public void PluginVideOnPlayerError(ObraRex.ObraRexErrorStatus errorCode,
			String arg1) {

	}


	@Override
	public void PluginVideoOnInit() {

		Log.e("fmj", "PluginVideoOnInit");
		// flowTimer starts when the video plugin initialises rather than when the screen opens.
		flowTimer.startTimer();
		Plugin p = obraRex.getCurPlugin();
		if (p != null) {
			if (p instanceof VideoPlugin || p instanceof WVideoPlugin) {
				if (p instanceof VideoPlugin) {
					currentPlugin = (VideoPlugin) p;
					VideoPlugin vp = (VideoPlugin) currentPlugin;
					vp.setLogLevel(Log.ERROR);
					// The videolay view is shown only for the built-in VideoPlugin. WVideoPlugin
					// gets verbose logging and no extra view.
					findViewById(R.id.videolay).setVisibility(View.VISIBLE);
				} else if (p instanceof WVideoPlugin) {
					currentPlugin = (WVideoPlugin) p;
					WVideoPlugin vp = (WVideoPlugin) currentPlugin;
					vp.setLogLevel(Log.VERBOSE);
				}
			}
		}

	}

	private SeekBar progressBar;
	/**
	 * True while the user drags the seek bar. progressUpdater then leaves the bar alone, so its
	 * updates do not overwrite the drag.
	 */
	private boolean isSeeking;
	private TextView durationText;

	private TextView positionText;

	@Override
	public void PluginVideoOnProgressChanged(int position, int buffered, int duration) {

		if (!progressStarted) {
			progressStarted = true;
			startProgressUpdates();
		}
		this.currentPosition = position;
		this.bufferedPosition = buffered;
		this.duration = duration;
	}

	@Override
	public void PluginVideoOnSeekFinished() {

	}

	@Override
	public void PluginVideoOnStatisticsChanged(StatisticsData arg0) {


	}
	private int lastDuration = 0;
	/**
	 * Stores the status first, so togglePlayback and progressUpdater see it, and then updates the
	 * UI. Icon changes are posted to playButton so they run on its UI thread. PLAYING also hides
	 * the buffer spinner and BUFFER_EMPTY shows it.
	 */
	@Override
	public void PluginVideoOnStatusChanged(ObraRex.PanoVideoPluginStatus status) {
		Log.e("fmj", "当前播放器状态====" + status);
		playerStatus = status;
		switch (status) {
		case VIDEO_STATUS_FINISH:
			Log.e("fmj", "===VIDEO_STATUS_FINISH");
            break;
		case VIDEO_STATUS_PLAYING:
			playButton.post(new Runnable() {

				@Override
				public void run() {

					playButton
							.setImageResource(cn.welravia.wisdom.ivr.R.drawable.start_video_df);
					UIUtils.setBufferVisibility(bufferImage, false);

				}
			});
			Log.e("fmj11", "===VIDEO_STATUS_PLAYING");
			break;
		case VIDEO_STATUS_PAUSE:

			playButton.post(new Runnable() {

				@Override
				public void run() {
					playButton
							.setImageResource(cn.welravia.wisdom.ivr.R.drawable.pause_video_df);

				}
			});
			Log.e("fmj11", "===VIDEO_STATUS_PAUSE");
			break;
		case VIDEO_STATUS_STOP:

			playButton.post(new Runnable() {

				@Override
				public void run() {
					playButton
							.setImageResource(cn.welravia.wisdom.ivr.R.drawable.pause_video_df);

				}
			});
			// STOP also rewinds the seek bar to 0.
			progressBar.setProgress(0);
			break;
		case VIDEO_STATUS_PREPARED:
			Log.e("fmj", "===VIDEO_STATUS_PREPARED");
			break;
		case VIDEO_STATUS_BUFFER_EMPTY:
			UIUtils.setBufferVisibility(bufferImage, true);
			Log.e("fmj11", "===PluginVideoOnStatusChanged to BUFFER_EMPTY");
			
			break;
		

		default:
			Log.e("fmj", "===PluginVideoOnStatusChanged to UNPREPARED;");
			break;
		}

	}


	/**
	 * Delegates to DateUtils with an mm:ss pattern.
	 */
	public String formatTime(long time) {
		return DateUtils.formatTime(time, "mm:ss");
	}

	private int currentPosition;
	private int bufferedPosition;
	private int duration;
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	    // A back key press is routed through backImage's click, so the hardware key and the
	    // on-screen back share one path. That path leaves landscape first, and otherwise stops
	    // updates and finishes. Returning true consumes the key-down, while the key-up still goes
	    // to super.
	    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
	    	backImage.performClick();
	        return true;
	    }
	    return super.dispatchKeyEvent(event);
	}
	@Override
	public void landscapetBackAction() {
		if (!ScreenUtils.isLandscape(this)) {
			switchToFullscreen();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode==1002&&data!=null) {
			String selectPath = getFilePathFromUri(this,data.getData());
			if (selectPath == null) {
				return;
			}
			String fileUrl = new File(selectPath).getAbsolutePath();
			String xml = String.format(sceneXml, "", "video", "file://"+TextUtils.htmlEncode(fileUrl));
			playerUrl.setXmlContent(xml);

			obraRex.Play(playerUrl);
		}
	
	}
	private boolean progressStarted = false;
	@Override
	public void onClick(View v) {
		// Dispatches by view id. In landscape, back and the full-screen button both rotate to
		// portrait and apply the windowed layout. In portrait, back closes the screen while
		// full-screen switches to landscape.
		if(v.getId() == R.id.btn_play) {
            this.togglePlayback();
        } else if(v.getId() == R.id.backIv) {
			if (ScreenUtils.isLandscape(context)) {
				ScreenUtils.setPortrait(this);
				switchToWindowed();
			}else {
				stopProgressUpdates();
				finish();
			}
        } else if(v.getId() == R.id.nolLayout) {
            this.applyViewMode(R.id.nolLayout);
        } else if(v.getId() == R.id.touchLayout) {
            this.applyViewMode(R.id.touchLayout);
        } else if(v.getId() == R.id.rotationLayout) {
            this.applyViewMode(R.id.rotationLayout);
        } else if(v.getId() ==  R.id.glassLayout) {
            this.applyViewMode(R.id.glassLayout);
        } else if(v.getId() == R.id.vrMode) {
			// Hands off to ObraRexActivity by class name, passing a resource URI built from this
			// package, the current stream URL and fixed mode flags. It then finishes this screen.
			String tempPath = "android.resource://"+context.getPackageName()+"/2131165190";

			Intent start = new Intent();
			start.setClassName(context.getPackageName(),"obrarex.ObraRexActivity");
			start.putExtra("videoPath",tempPath);
			start.putExtra("k_vr_url", vrUrl);
			start.putExtra("imageMode", true);
			start.putExtra("planeMode", false);
			start.putExtra("isFromDetail",true);
			
			context.startActivity(start);
			finish();

		}else if (v.getId() == R.id.fullScreen) {
			if (ScreenUtils.isLandscape(context)) {
				ScreenUtils.setPortrait(this);
				switchToWindowed();
			}else {
				ScreenUtils.setLandscape(this);
				switchToFullscreen();
			}
        }else if (v.getId() == R.id.packageMsg) {
			showPackageMessage();
        }
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.u2m_player_view);
        // The steps must run in this order: extras, then views, then the layout for the current
        // orientation, then the player, which needs the views, and then the hide timer used by the
        // player's tap handler.
        this.readIntentExtras();
        bindViews();
		if (ScreenUtils.isLandscape(this)) {
			switchToFullscreen();
		}else {
			switchToWindowed();
		}
        setupPlayer();
        placeholder();
        startHideTimer();
		flowTimer = new FlowCountDownTimer(3000,1000,flowType);
    }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the built-in video and releases the renderer on a separate thread, clearing
		// obraRex and surfaceView there. Meanwhile the main thread stops progressUpdater and
		// cancels flowTimer.
		Thread thread = new Thread() {
			@Override
			public void run() {

				if (obraRex != null) {
					if (obraRex.getCurPlugin() instanceof VideoPlugin) {
						VideoPlugin p = (VideoPlugin) obraRex.getCurPlugin();
						p.stop();
					}
					obraRex.release();
					obraRex = null;
					surfaceView = null;
				}
			};
		};
		thread.start();

		currentAction = closeAction;
		placeholder();
		handler.removeCallbacks(progressUpdater);

		flowTimer.cancleTimer();
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Assumes setupPlayer has run, since obraRex is read without a null check.
		obraRex.pauseAllHotMusic();
		// Together with the hotspot audio above, background music and the renderer's GL surface
		// are paused while the activity is not in front.
		obraRex.pauseAllBackgroundMusic();
		obraRex.onGLSurfaceViewPause();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}
	@Override
	public void onResume() {
		super.onResume();	
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Marks a drag in progress only for the progress bar, which is the single seek bar bound
		// in bindViews.
		if (seekBar.getId() == R.id.sb_progress) {
			isSeeking = true;
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// On release, the built-in VideoPlugin seeks to the bar's progress. Its units match the
		// reported position because progressUpdater sets max and progress from those values.
		// lastProgress is reset to 0 so the next tick's advance check passes even after a backward
		// seek: going from 50000 to 10000 would otherwise fail 10000 > 50000 and freeze the
		// labels.
		if (seekBar.getId() == R.id.sb_progress) {
			isSeeking=false;
			if (currentPlugin instanceof VideoPlugin) {
				((VideoPlugin) currentPlugin).seekTo(seekBar.getProgress());
			}
			lastProgress=0;
		}
	}
	@Override
	public void portraitBackAction() {
		if (ScreenUtils.isLandscape(this)) {
			switchToWindowed();
		}
	}
	/**
	 * The position seen at the last tick that advanced. It starts at 100 and is reset to 0 after a
	 * seek.
	 */
	private int lastProgress = 100;
	/**
	 * Each tick compares currentPosition with lastProgress. An advance of 1 to 199, while not
	 * paused and not already buffering, starts a stall. Once buffering, an advance above 300 ends
	 * the stall. Example: with lastProgress 5000, a position of 5100 starts a stall and
	 * lastProgress becomes 5100. A later position of 5500 advances by 400 and ends it. Advances
	 * from 200 to 300 change neither state.
	 */
	private Runnable progressUpdater = new Runnable() {

		@Override
		public void run() {

			// Position advanced by less than 200 since the last tick: report the start of a stall
			if (currentPosition-lastProgress<200&&currentPosition-lastProgress>0&&!isBuffering&&playerStatus!=ObraRex.PanoVideoPluginStatus.VIDEO_STATUS_PAUSE) {
				// isBuffering stays true until an advance above 300, so one stall is reported
				// once, however many small advances follow.
				isBuffering = true;
				
				bufferingStartTime = System.currentTimeMillis();
				// The stall start is reported with the current position, a length of 0 and the
				// flow type.
				StatisticsRequest.streamStalledU2M(context, "http://stats.example:8903/api/vr/getFlowsPlayInfo", currentPosition, 0, flowType);
				if (currentPosition>=1000) {
					int dot = currentPosition/1000;
				}
				
			}else if(isBuffering&&currentPosition-lastProgress>300){
				// Playback moving again: report the stall together with its length
				isBuffering=false;
				long bufferingMillis = System.currentTimeMillis()-bufferingStartTime;
				if (currentPosition>=1000) {
					int dot = currentPosition/1000;
				}
				if(bufferingMillis!=0){
					long seconds = (int) (bufferingMillis < 1000 ? 1 : bufferingMillis/1000);
				}
				// The reported stall length is wall-clock milliseconds since bufferingStartTime, not a difference
				// in playback position.
				StatisticsRequest.streamStalledU2M(context, "http://stats.example:8903/api/vr/getFlowsPlayInfo", currentPosition, System.currentTimeMillis()-bufferingStartTime, flowType);
			
			}
			lastDuration = duration;
 			// Views refresh only when the position advanced. A stalled or paused video keeps its
 			// last values, and the buffer spinner is hidden only on real progress.
 			if (currentPosition>lastProgress) {
				if (!isSeeking) {
					// max is set again on each tick from duration, so a duration that arrives late
					// still scales the bar.
					progressBar.setMax(duration);
					progressBar.setSecondaryProgress(bufferedPosition);
					progressBar.setProgress(currentPosition);
				}
				durationText.setText(formatTime(duration));
				positionText.setText(formatTime(currentPosition));
				lastProgress = currentPosition;
				UIUtils.setBufferVisibility(bufferImage, false);
			}

			// Reposts itself on every tick. Only removeCallbacks, in stopProgressUpdates or
			// onDestroy, ends the loop.
			handler.postDelayed(progressUpdater, 400);

		}
	};
	/**
	 * Stall state shared by both branches of progressUpdater.
	 */
	private boolean isBuffering = false;
	/**
	 * Wall-clock milliseconds at which the current stall began. The end report subtracts it from
	 * the current time.
	 */
	private long bufferingStartTime = 0 ;
}
