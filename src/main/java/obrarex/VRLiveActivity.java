/*
 * Runs the detail screen for one VR video. onCreate reads the launch entity, requests the detail
 * and the play count, builds a ViewWrapper and a PanoUIController for playback, and starts the
 * network acceleration chain. Portrait shows a player 5/16 of the screen tall above the detail
 * panel, and landscape hides the panel and fills the screen; either the controller's buttons or
 * OrientationChangeListener callbacks switch between them. The detail reply fills info, which the
 * like and collect handlers read for current ids and update with the ids their replies return. A
 * non-VIP user on a VIP video gets image mode with ShowVipView over the picture, and onDestroy
 * releases the player and sends an acceleration close.
 */
package obrarex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welravia.entity.JumpVrPlayerEntity;
import cn.welravia.entity.VrInfoDetailEntity;
import cn.welravia.personcenter.activity.LoginActivity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.tools.DisplayUtils;
import cn.welravia.wisdom.tools.StringUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.resource.ResourceIds;
import com.martin.ads.vrlib.PanoUIController;
import com.martin.ads.vrlib.PlayerCallback;
import com.martin.ads.vrlib.UICallback;
import com.martin.ads.vrlib.ViewWrapper;
import com.martin.ads.vrlib.constant.PanoMode;
import com.martin.ads.vrlib.constant.PanoStatus;
import com.martin.ads.vrlib.utils.UIUtils;

import obrarex.bo.AddVideoPlayerCountBo;
import obrarex.bo.CollectVrInfoBo;
import obrarex.bo.NetworkAccelerationBo;
import obrarex.bo.ThumpUpVrInfoBo;
import obrarex.bo.VrInfoDetailBo;
import obrarex.vip.ShowVipView;

/**
 * Detail screen for one VR video: a panorama player on top and the subject details below, plus
 * like, collect and VIP gating. It expects a JumpVrPlayerEntity under the extra
 * "JUMP_VR_PLAYER_ENTITY".
 */
public class VRLiveActivity extends Activity implements OrientationChangeListener.AutoScreenBackAction{

    public static final String LIVE_URL_ANDROID = "rtmp://hls.insta360.com/livecdn/IAC117MANuXq83A";
    public static final String LIVE_URL_IOS = "rtmp://hls.insta360.com/livecdn/IAC117MANuXq83A";

    /**
     * Loading animation shown while a video buffers. It is hidden on the first player info
     * callback, or at once in image mode.
     */
    private  ImageView bufferAnim;



    /**
     * The two toolbar rows are shown and hidden by the controller. Both are hidden for good in
     * image mode.
     */
    private RelativeLayout player_toolbar_control;
    private RelativeLayout player_toolbar_progress;
    /**
     * Renders the panorama and, in video mode, exposes the media player. It is created in init and
     * released in onDestroy.
     */
    private ViewWrapper viewWrapper;
    /**
     * Drives the toolbar, the hide timer and back handling. dispatchKeyEvent sends BACK to its
     * exit.
     */
    private PanoUIController panoUIController;
    /**
     * Created in initData with this activity as the AutoScreenBackAction it calls back.
     */
    private OrientationChangeListener mOrientationChangeListener;

    /**
     * Covers the player in image mode. While it is visible it swallows every touch on the surface.
     */
    private ShowVipView showVipView;
    /**
     * True when only the picture may be shown, which is when isOpenVip is false. The value read
     * from the intent is overwritten at once.
     */
    private boolean imageMode;

    /**
     * Launch data from the intent. It is read throughout init and never reloaded.
     */
    private JumpVrPlayerEntity entity;
    private RelativeLayout videoLayout; // 视频布局
    private RelativeLayout detailLayout; // 详情布局
    private TextView videoTitle; // 视频标题
    private TextView videoDetail; // 视频详情
    private TextView playCount; // 视频播放数
    private TextView subTitle; // 期号
    private TextView VideoCount; // 视频数量
    private TextView visitCount; // 视频点击数
    private ImageView videoLogo; // 视频logo
    /**
     * Video id from the entity, sent with the play count, detail, like and collect requests.
     */
    private int vedioId;
    private TextView zanTv; // 点赞
    private TextView collect; // 收藏

    /**
     * Step names sent as handle_type and matched in the acceleration reply switch.
     */
    private final String handle_type_query = "query";
    private final String handle_type_open = "open";
    private final String handle_type_close = "close";
    private final String handle_type_check = "check";
    private final String rule_91 = "91";
    private final String rule_92 = "92";
    /**
     * Selects the network acceleration step. The response callback reads this field when the reply
     * arrives, not when the request was sent, so changing it while a request is pending changes
     * how that reply is handled.
     */
    private String handle_type = handle_type_query;
    /**
     * Never reassigned in this class, so every acceleration request sends rule 91.
     */
    private String rule = rule_91;

    /**
     * Both values are captured once in initData from the screen size at that moment.
     */
    private int screenHeight = 0;
    private int screenWidth = 0;

    /**
     * Null until a detail reply succeeds. While it is null, like and collect send their default
     * ids and write nothing back.
     */
    private VrInfoDetailEntity info = null;
    /**
     * Set on tap and cleared in the reply or network error callback, so a tap while a request is
     * pending does nothing.
     */
    private boolean isZanReq = false;
    private boolean isCollectReq = false;

    /**
     * Play mode of a recorded (not live) video; the lists pass it.
     */
    public static final int LOOP = 0;

    /**
     * vr视频播放入口
     *
     * @param context
     * @param entity 视频信息
     * @param playMode LOOP
     */
    public static void enterVrDetail(Context context, JumpVrPlayerEntity entity, int playMode) {
        // Nothing is started when the video URL is empty. The new-task flag lets a non-Activity
        // context start it.
        if (!StringUtils.isEmpty(entity.getVr_video_url())) {
            // The whole entity travels in the intent under the key that initData reads back, so
            // the entity must stay serializable.
            Intent intent = new Intent(context, VRLiveActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("JUMP_VR_PLAYER_ENTITY", entity);
            intent.putExtra("k_vr_url", entity.getVr_video_url());
            intent.putExtra("k_vr_mode", false);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id that init looks up, because each found view is used
        // without a null check.
        setContentView(ResourceIds.LayoutRes.vr_detail_view);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // initData must run first because init reads entity. screenPortrait must come after init
        // because it resizes the layouts that init looks up, using the screen height that initData
        // stored.
        initData();
        init();
        screenPortrait();// 进详情页是竖屏
        // The reply to this request is ignored.
        addVideoCountRequest(); // 添加视频播放次数
        // Starts the acceleration chain with the query step that handle_type holds at creation.
        networkAcceleration(); // 网络加速
    }

    /**
     * 添加视频播放次数
     */
    private void addVideoCountRequest() {
        // All three callback methods are empty, so success, failure and network errors of the
        // count request change nothing.
        AddVideoPlayerCountBo addVideoPlayerCountBo = new AddVideoPlayerCountBo();
        addVideoPlayerCountBo.request(VRLiveActivity.this, vedioId, new ResponseCallback() {
            @Override
            public void call(ApiResponse2 message) {

            }

            @Override
            public void progress(Object... values) {

            }

            @Override
            public void onNetWorkError() {

            }
        });
    }

    /**
     * 初始化
     */
    private void init() {
        // The VIP panel fetches prices and gets the entity whether or not image mode will show it.
        showVipView = (ShowVipView) findViewById(ResourceIds.IdRes.showVipView);
        //设置vip价格等值
        showVipView.requestListVipPrice();
        //设置实体
        showVipView.setEntity(entity);

        bufferAnim = (ImageView) findViewById(ResourceIds.IdRes.activity_imgBuffer);

        // The same address feeds both the ViewWrapper and the controller.
        String uri = entity.getVr_video_url();
        Log.e("fmj", "视频地址==================" + uri);

        imageMode = getIntent().getBooleanExtra("imageMode", false);
        // 未开通vip时只显示图片模式
        imageMode = !isOpenVip();
        // planeMode still comes from the intent and defaults to false.
        boolean planeMode = getIntent().getBooleanExtra("planeMode", false);

        videoLayout = (RelativeLayout) findViewById(ResourceIds.IdRes.videoLayout);
        detailLayout = (RelativeLayout) findViewById(ResourceIds.IdRes.detailLayout);
        videoTitle = (TextView) findViewById(ResourceIds.IdRes.videoTitle);
        videoDetail = (TextView) findViewById(ResourceIds.IdRes.videoDetail);
        playCount = (TextView) findViewById(ResourceIds.IdRes.playCount);
        // This is the initial count from the launch entity. It is replaced once the detail request
        // returns.
        playCount.setText(StringUtils.formatCount(entity.getVr_play_count()));
        subTitle = (TextView) findViewById(ResourceIds.IdRes.subTitle);
        VideoCount = (TextView) findViewById(ResourceIds.IdRes.VideoCount);
        visitCount = (TextView) findViewById(ResourceIds.IdRes.visitCount);
        videoLogo = (ImageView) findViewById(ResourceIds.IdRes.videoLogo);
        // Title and introduction come only from the launch entity. The detail reply does not
        // update them.
        videoTitle.setText(entity.getVr_title());
        videoDetail.setText(entity.getVr_introduction());
        player_toolbar_control = (RelativeLayout) findViewById(ResourceIds.IdRes.player_toolbar_control);
        player_toolbar_progress = (RelativeLayout) findViewById(ResourceIds.IdRes.player_toolbar_progress);
        zanTv = (TextView) findViewById(ResourceIds.IdRes.zan);
        collect = (TextView) findViewById(ResourceIds.IdRes.collect);
        // 设置期号
        if (!StringUtils.isEmpty(entity.getSubject_title())) {
            // An empty value leaves the text the view got from the layout. The view called
            // VideoCount shows subject_click_count, and visitCount shows subject_play_count.
            subTitle.setText(entity.getSubject_title());
        }
        // 设置视频数量
        if (!StringUtils.isEmpty(entity.getSubject_click_count())) {
            VideoCount.setText(entity.getSubject_click_count());
        }
        // 设置访问次敷
        if (!StringUtils.isEmpty(entity.getSubject_play_count())) {
            visitCount.setText(entity.getSubject_play_count());
        }
        // 设置logo
        Glide.with(VRLiveActivity.this)
                .load(entity.getSubject_logo())
                .placeholder(ResourceIds.DrawableRes.ic_launcher).diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(videoLogo);


        // The same GL surface renders the panorama and receives the touch listener set below.
        GLSurfaceView surfaceView = (GLSurfaceView) findViewById(ResourceIds.IdRes.surface_view);
        // Built before the controller, which takes it as an argument.
        viewWrapper = new ViewWrapper(this,
                uri, surfaceView, imageMode, planeMode);

        // The controller is built with the same imageMode as the ViewWrapper, so the two agree on
        // whether a media player exists.
        panoUIController = new PanoUIController(player_toolbar_control, player_toolbar_progress, this, imageMode, uri, viewWrapper);
        if (!imageMode) {
            // In video mode the buffering animation shows until the player's first info callback.
            UIUtils.setBufferVisibility(bufferAnim, true);
        } else {
            UIUtils.setBufferVisibility(bufferAnim, false);
            // Image mode hides the controller and both toolbar rows, shows the VIP panel over the
            // picture and hands the panel the wrapper.
            panoUIController.hide();
            player_toolbar_control.setVisibility(View.GONE);
            player_toolbar_progress.setVisibility(View.GONE);
            showVipView.setVisibility(View.VISIBLE);
            showVipView.setViewWrapper(viewWrapper);
        }
        surfaceView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the VIP panel is visible, touches are consumed here. They never reach the
                // panorama, and the hide timer is not restarted.
                if (showVipView.getVisibility() == View.VISIBLE) {
                    return true;
                } else {
                    // Each touch restarts the controller's hide timer before the wrapper handles
                    // the event. The wrapper's return value decides whether the touch counts as
                    // consumed.
                    panoUIController.startHideControllerTimer();
                    return viewWrapper.handleTouchEvent(event);
                }
            }
        });
        // 设置是否自动隐藏controller
        panoUIController.setAutoHideController(true);

        // 设置UI回调
        panoUIController.setUiCallback(new UICallback() {
            @Override
            public void requestFinish() {
                // A finish requested by the controller closes the activity directly rather than
                // going through dispatchKeyEvent.
                VRLiveActivity.this.finish();
            }

            @Override
            public void fullScreen(View v) {
                // After each tap the button shows the icon for the action its next tap will take.
                Bitmap bitmap;
                // A tap in landscape turns back to portrait (full-screen icon); a tap in portrait
                // turns to landscape (back-to-portrait icon).
                if (!DisplayUtils.isPortrait(VRLiveActivity.this)) {
                    // Both the orientation request and the layout change are made here.
                    // screenPortrait resizes at once from the stored height and does not wait for
                    // the rotation.
                    changeToPortrait();
                    screenPortrait();
                    bitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.DrawableRes.fullscreen);
                    // In portrait the toolbar wraps its content.
                    player_toolbar_control.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    player_toolbar_control.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    changeToLandscape();
                    screenLandscape();
                    bitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.DrawableRes.portrait_img);
                    player_toolbar_control.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The landscape toolbar height scales 250 px per 1080 px of screen height. For
                    // example, a height of 1080 gives 250 and a height of 720 gives 166, using
                    // integer division.
                    player_toolbar_control.getLayoutParams().height = (250 * DisplayUtils.getScreenSize(VRLiveActivity.this).height) / 1080;
                }
                ((ImageView)v).setImageBitmap(bitmap);
            }

            @Override
            public void norScreen(View v) {
                // norScreen always returns to portrait, unlike fullScreen, which toggles.
                changeToPortrait();
                screenPortrait();
                player_toolbar_control.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                player_toolbar_control.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                Bitmap bitmap;
                // The icon follows the orientation reported at this moment, not the one just
                // requested.
                if (DisplayUtils.isPortrait(VRLiveActivity.this)) {
                    bitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.DrawableRes.fullscreen);
                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.DrawableRes.portrait_img);
                }
                ((ImageView)v).setImageBitmap(bitmap);
            }

            @Override
            public void playerSeekTo(int position) {
                // position is passed to the player unchanged.
                viewWrapper.getMediaPlayer().seekTo(position);
            }

            @Override
            public void changePlayingStatus() {
                // Only PLAYING and PAUSED_BY_USER toggle. Any other status, such as buffering,
                // leaves the tap with no effect.
                if (viewWrapper.getStatusHelper().getPanoStatus() == PanoStatus.PLAYING)
                    viewWrapper.getMediaPlayer().pauseByUser();
                else if (viewWrapper.getStatusHelper().getPanoStatus() == PanoStatus.PAUSED_BY_USER)
                    viewWrapper.getMediaPlayer().start();
            }

            @Override
            public void requestScreenshot() {
                // The screenshot is left to the wrapper's touch helper.
                viewWrapper.getTouchHelper().shotScreen();
            }

            @Override
            public void changeDisPlayMode() {
                // Any mode other than DUAL_SCREEN switches to DUAL_SCREEN.
                if (viewWrapper.getStatusHelper().getPanoDisPlayMode() == PanoMode.DUAL_SCREEN) {
                    viewWrapper.getStatusHelper().setPanoDisPlayMode(PanoMode.SINGLE_SCREEN);
                } else {
                    viewWrapper.getStatusHelper().setPanoDisPlayMode(PanoMode.DUAL_SCREEN);
                }
            }

            @Override
            public void changeInteractiveMode() {
                // Any mode other than MOTION switches to MOTION.
                if (viewWrapper.getStatusHelper().getPanoInteractiveMode()== PanoMode.MOTION) {
                    viewWrapper.getStatusHelper().setPanoInteractiveMode(PanoMode.TOUCH);
                } else {
                    viewWrapper.getStatusHelper().setPanoInteractiveMode(PanoMode.MOTION);
                }
            }

            @Override
            public int getPlayerCurrentPosition() {
                // Both values are read straight from the player on every call.
                return viewWrapper.getMediaPlayer().getCurrentPosition();
            }

            @Override
            public int getPlayerDuration() {
                return viewWrapper.getMediaPlayer().getDuration();
            }
        });

        // The touch helper is given the controller only after both exist.
        viewWrapper.getTouchHelper().setPanoUIController(panoUIController);

        // Player callbacks exist only in video mode. In image mode there is no playback info to
        // start the hide timer, so it is started directly.
        if (!imageMode) {

            // This is set after the UI callback, so updateInfo finds a configured controller.
            viewWrapper.getMediaPlayer().setPlayerCallback(new PlayerCallback() {
                @Override
                public void requestFinish() {
                    Log.e("fmj", "==================" + "requestFinishrequestFinishrequestFinishrequestFinish");
                    // A player-side finish closes the activity, and onDestroy then sends the
                    // acceleration close.
                    VRLiveActivity.this.finish();
                }

                @Override
                public void updateInfo() {
                    // The first info callback means playback is ready, so the buffering animation
                    // set visible in init is hidden here.
                    UIUtils.setBufferVisibility(bufferAnim, false);
                    panoUIController.startHideControllerTimer();
                    panoUIController.setInfo();
                }

                @Override
                public void updateProgress() {
                    // Each progress tick is forwarded to the controller.
                    panoUIController.updateProgress();
                }
            });
        } else {
            panoUIController.startHideControllerTimer();
        }
        zanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flag allows only one like request at a time. The response and network-error
                // paths clear it.
                if (!isZanReq) {
                    isZanReq = true;
                    reqThumpUpVrInfo();
                }
            }
        });
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collecting requires a logged-in session. Liking does not check login here.
                if (!SessionManager.getInstance().isLoggedIn(VRLiveActivity.this.getApplicationContext())) {
                    // Login opens on top of this screen. After returning, the user must tap
                    // collect again.
                    Intent intent = new Intent(VRLiveActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Login is checked on every tap before the guard flag, so an open login screen
                    // does not set the flag.
                    if (!isCollectReq) {
                        isCollectReq = true;
                        reqCollectVrInfo();
                    }
                }
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // BACK is handled on ACTION_DOWN and consumed, so the default finish never runs. The
        // controller's exit decides what BACK does. Other keys and the matching ACTION_UP still
        // reach super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                panoUIController.exit();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the wrapper in step with the activity. viewWrapper is
        // null only if init did not reach its creation.
        if (viewWrapper != null) viewWrapper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewWrapper != null) {
            viewWrapper.onResume();

        }

    }

    @Override
    protected void onDestroy() {
        // Player resources are released before the close request is sent. Setting handle_type
        // first makes the request send "close" and lets its reply take the close branch.
        if (viewWrapper != null) viewWrapper.releaseResources();
        // 更新网络加速
        handle_type = handle_type_close;
        // The close reply takes a branch that only logs, so a reply that arrives after the
        // activity is gone touches no views.
        networkAcceleration();
        super.onDestroy();
    }

    // 初始化数据
    private void initData() {
        // These are captured once. screenPortrait uses the stored height even after later
        // rotations.
        screenHeight = DisplayUtils.getScreenSize(this).height;
        screenWidth = DisplayUtils.getScreenSize(this).width;
        // The activity is passed twice: as the context and as the AutoScreenBackAction to call.
        mOrientationChangeListener = new OrientationChangeListener(this, this);
        // If the extra is missing, entity is null and the next line throws NullPointerException.
        entity = (JumpVrPlayerEntity) getIntent().getSerializableExtra("JUMP_VR_PLAYER_ENTITY");
        // 请求网络获取视频信息
        vedioId = entity.getVr_video_id();
        // The request is sent before init looks up the views that its reply later updates.
        reqVrInfoDetail(vedioId);

    }

    /**
     * 网络加速
     */
    private void networkAcceleration() {
        // Acceleration flow: a query that returns result 0 is followed by an open. A check is
        // followed by a close. Open and close replies end the chain.
        NetworkAccelerationBo.getInstance().getNetworkAcceleration(this, handle_type, rule, new ResponseCallback<ApiResponse2>() {
            @Override
            public void call(ApiResponse2 message) {
                // A missing or non-numeric "result" fails when unboxed. The catch swallows it, so
                // no open request follows.
                try {
                    if (message.isSuccess()) {
                        switch (handle_type) {
                            case handle_type_query:// 查询开通状态
                                // The data must be a JSON object. Anything else throws, and the
                                // catch below ends the chain.
                                JSONObject jsStr = JSON.parseObject(message.getData());
                                int result = jsStr.getInteger("result"); // 0 未开通
                                // Any result other than 0 ends the chain. For example,
                                // {"result":0} leads to an open request, while {"result":1} sends
                                // nothing more.
                                if(0 == result) {
                                    // 开通
                                    handle_type = handle_type_open;
                                    // handle_type is switched before this recursive call, so the
                                    // new request sends open and its reply takes the open branch.
                                    // A check step recurses the same way with close.
                                    networkAcceleration();
                                }
                                break;
                            case handle_type_open:// 开通

                                break;
                            case handle_type_close: // 关闭

                                break;
                            case handle_type_check: // 检测
                                handle_type = handle_type_close;
                                networkAcceleration();
                                break;
                            default:
                                break;
                        }

                        // Every successful step logs its data, open and close included.
                        Log.e("msg", "call: " + message.getData());
                    } else {
                        Log.e("msg", "call: 网络加速查询失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void progress(Object... values) {
            }
            // A network error stops the chain without a retry.
            @Override
            public void onNetWorkError() {
            }
        });
    }


    private void changeToLandscape() {
        // Only the orientation is requested here. The layouts are resized separately by
        // screenLandscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void changeToPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }



    // 竖屏时的样式
    private void screenPortrait() {
        // The detail panel is shown again below the player.
        detailLayout.setVisibility(View.VISIBLE);
        videoLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The portrait video area is 5/16 of the stored screen height, using integer division. For
        // example, 1920 gives 600 and 1280 gives 400.
        int realHeight = 5 * screenHeight / 16;
        videoLayout.getLayoutParams().height = realHeight;
    }

    // 横屏时的样式
    private void screenLandscape() {
        // With the detail panel gone, the video layout fills the whole screen.
        detailLayout.setVisibility(View.GONE);
        videoLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoLayout.getLayoutParams().height =ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void landscapetBackAction() {
        // This acts only when the device really is in landscape, so a callback arriving in the
        // wrong orientation does nothing.
        if (!DisplayUtils.isPortrait(this)) {
            screenLandscape();
            // The second argument is always true in this branch, because the branch runs only in
            // landscape. In portraitBackAction it is always false.
            panoUIController.autoScreen(this,
                    !DisplayUtils.isPortrait(this));
        }
    }

    @Override
    public void portraitBackAction() {
        // This acts only when the device really is in portrait.
        if (DisplayUtils.isPortrait(this)) {
            screenPortrait();
            // screenPortrait restores the 5/16 height from the height stored in initData.
            panoUIController.autoScreen(this,
                    !DisplayUtils.isPortrait(this));
        }
    }


    private boolean isOpenVip() {
        // Only vip_movie == 1 needs VIP. Any other value counts as open.
        if (entity.getVip_movie() == 1) {
            // The check runs once, in init. For a VIP video the session's VIP flag at that moment
            // decides image mode.
            return SessionManager.getInstance().isVip(this);
        } else {
            return true;
        }
    }
    /**
     *请求详情数据
     * @param vrId
     */
    private void reqVrInfoDetail(int vrId) {

        // The id is sent as text.
        String vrInfoId = String.valueOf(vrId);
        // The request object gets the application context rather than the activity.
        new VrInfoDetailBo(getApplicationContext(),vrInfoId).reqListVrSubjectChannelVrInfo(new ResponseCallback() {
            @Override
            public void call(ApiResponse2 message) {
                if (message.isSuccess()) {
                    // The parsed result is stored in info, which the like and collect handlers
                    // later read for their current ids.
                    info = JSON.parseObject(message.getData().toString(), VrInfoDetailEntity.class);
                    // Without vr_info_detail nothing on screen changes, but info is still stored,
                    // so like and collect send their default ids and skip the write-back.
                    if (info.getVr_info_detail() != null) {
                        final VrInfoDetailEntity.VrInfoDetail vrInfoDetail = info.getVr_info_detail();
                        // Both values are read on the callback thread and held in finals for the
                        // posted runnable.
                        final String play_count = String.valueOf(vrInfoDetail.getPlay_count());

                        // The view updates are posted to a Handler created on the thread that
                        // delivers this callback.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // The count from the detail replaces the one from the launch
                                // entity.
                                playCount.setText(StringUtils.formatCount(play_count));
                                // A thumpup_id above 0 means the current user has already liked
                                // this video.
                                if (vrInfoDetail.getThumpup_id() > 0) {
                                    // Each branch picks the icon from the id and puts it to the
                                    // left of the label.
                                    Drawable drawable = getResources().getDrawable(ResourceIds.DrawableRes.zan_on);
                                /* 这一步必须要做,否则不会显示. */
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    zanTv.setCompoundDrawables(drawable, null, null, null);
                                } else {
                                    Drawable drawable = getResources().getDrawable(ResourceIds.DrawableRes.zan);
                                /* 这一步必须要做,否则不会显示. */
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    zanTv.setCompoundDrawables(drawable, null, null, null);
                                }
                                // The like count is written as a plain integer, not through
                                // formatCount, because the like handler parses this text back with
                                // Integer.valueOf.
                                zanTv.setText(vrInfoDetail.getThumb_up_count() + "");

                                // A collect_id above 0 means the video is already collected.
                                if (vrInfoDetail.getCollect_id() > 0) {
                                    Drawable drawable = getResources().getDrawable(ResourceIds.DrawableRes.colletc_click_icon);
                                /* 这一步必须要做,否则不会显示. */
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    collect.setCompoundDrawables(drawable, null, null, null);
                                } else {
                                    Drawable drawable = getResources().getDrawable(ResourceIds.DrawableRes.collect_normal_icon);
                                /* 这一步必须要做,否则不会显示. */
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    collect.setCompoundDrawables(drawable, null, null, null);
                                }
                            }
                        });
                    }
                }
            }

            // Detail failures and network errors leave the launch-entity values on screen.
            @Override
            public void progress(Object... values) {
            }

            @Override
            public void onNetWorkError() {

            }
        });

    }

    // add vr点赞请求
    private void reqThumpUpVrInfo() {
        // -1 is sent when details have not loaded yet. In that case info is still null, and a
        // successful reply does not write back into info.
        int currentId = -1;
        if (info != null && info.getVr_info_detail() != null) {
            currentId = info.getVr_info_detail().getThumpup_id();
        }
        // The argument order is the current like id and then the video id. The collect request
        // takes them the other way round.
        new ThumpUpVrInfoBo().request(getApplicationContext(), currentId, vedioId, new ResponseCallback() {
            @Override
            public void call(ApiResponse2 message) {
                // The flag is cleared before parsing, so a failed parse still allows another tap.
                isZanReq = false;
                if (message.isSuccess()) {

                    // The reply is the new like id. 0 means the like was removed, and any other
                    // value means it is now liked.
                    int newId = Integer.valueOf(message.getData());
                    if (info != null && info.getVr_info_detail() != null) {
                        // The new id is stored so the next tap sends it back.
                        info.getVr_info_detail().setThumpup_id(newId);
                    }
                    // The count is adjusted from the displayed text rather than re-fetched. For
                    // example, 5 becomes 4 on unlike and 6 on like.
                    int num = Integer.valueOf(zanTv.getText().toString());
                    if (newId == 0) {
                        Drawable drawable = getResources().getDrawable(ResourceIds.DrawableRes.zan);
                    /* 这一步必须要做,否则不会显示. */
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        zanTv.setCompoundDrawables(drawable, null, null, null);
                        // The unlike result never goes below 0.
                        if (num > 0) {
                            zanTv.setText((num - 1) + "");
                        } else {
                            zanTv.setText("0");
                        }
                    } else {
                        Drawable drawable = getResources().getDrawable(ResourceIds.DrawableRes.zan_on);
                                /* 这一步必须要做,否则不会显示. */
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        zanTv.setCompoundDrawables(drawable, null, null, null);
                        // This tests the count loaded from details, not the displayed one. If that
                        // count was 0, the label is set to "1" regardless of the current text.
                        if (info == null || info.getVr_info_detail() == null
                                || info.getVr_info_detail().getThumb_up_count() > 0) {
                            zanTv.setText((num + 1) + "");
                        } else {
                            zanTv.setText("1");
                        }
                    }
                }
            }

            @Override
            public void progress(Object... values) {
            }

            @Override
            public void onNetWorkError() {
                // A network error only clears the flag. The icon and count stay as they were.
                isZanReq = false;
            }
        });
    }

    // add vr收藏请求
    private void reqCollectVrInfo() {
        // Unlike the like request, 0 is sent when details are missing.
        int currentId = 0;
        if (info != null && info.getVr_info_detail() != null) {
            currentId = info.getVr_info_detail().getCollect_id();
        }
        // The video id comes first here, then the current collect id.
        new CollectVrInfoBo().request(getApplicationContext(), vedioId, currentId, new ResponseCallback() {
            @Override
            public void call(ApiResponse2 message) {
                // The flag is cleared before the reply is parsed, as with likes.
                isCollectReq = false;
                if (message.isSuccess()) {
                    // The reply is the new collect id. 0 means not collected, and a positive value
                    // means collected. Negative values leave the icon unchanged.
                    int newId = Integer.valueOf(message.getData());
                    if (info != null && info.getVr_info_detail() != null) {
                        // The new id is stored so the next tap sends it.
                        info.getVr_info_detail().setCollect_id(newId);
                    }
                    if (newId == 0) {
                        Drawable drawable = getResources().getDrawable(ResourceIds.DrawableRes.collect_normal_icon);
                    /* 这一步必须要做,否则不会显示. */
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        collect.setCompoundDrawables(drawable, null, null, null);
                    } else if (newId > 0) {
                        Drawable drawable = getResources().getDrawable(ResourceIds.DrawableRes.colletc_click_icon);
                                /* 这一步必须要做,否则不会显示. */
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        collect.setCompoundDrawables(drawable, null, null, null);
                    }
                }
            }

            @Override
            public void progress(Object... values) {
            }

            @Override
            public void onNetWorkError() {
                // As with likes, a network error leaves the icon unchanged and allows a new tap.
                isCollectReq = false;
            }
        });
    }

}
