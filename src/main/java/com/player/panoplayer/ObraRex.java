/*
 * Drives panorama playback on top of GLPlayerView: a parsed ManagerData scene set supplies the
 * panorama to show, a rendering plugin is picked from a keyed map by the image type string, and
 * hotspots, triggers and background music are attached around it. Control runs play → resetScene →
 * ObraRexUrl.ParserManagerData → setManagerData → loadWithOptions → startLoading, whose posted
 * runnable calls playCurrentPano on the main thread. Each state change is written to playerstate
 * at once, while the matching listener callback is posted to the shared main-looper handler and
 * runs later. The plugin map and the hotspot, trigger and music managers are built in initPlayer,
 * so playback methods rely on it having run first.
 */
package com.player.panoplayer;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import com.player.common.AngleMath;
import com.player.common.ImageHolder;
import com.player.calibration.CalibrationManager;
import com.player.data.ManagerData;
import com.player.data.panoramas.BackMusic;
import com.player.data.panoramas.Image;
import com.player.data.panoramas.PanoramaData;
import com.player.panoplayer.event.TriggerDetector;
import com.player.panoplayer.hotpot.HotspotManager;
import com.player.panoplayer.music.AbsMusicPlayer;
import com.player.panoplayer.music.MusicManager;
import com.player.panoplayer.plugin.CubePlugin;
import com.player.panoplayer.plugin.Sphere4Plugin;
import com.player.panoplayer.plugin.SpherePlugin;
import com.player.panoplayer.plugin.VideoPlugin;
import com.player.panoplayer.plugin.WVideoPlugin;
import com.player.panoplayer.plugin.WideAngleImgPLugin;
import com.player.renderer.PanoPlayerSurfaceView;
import com.player.util.DLog;
import com.player.util.PLImageLoaderQueue;
import com.player.util.ThreadConvert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.opencv.android.OpenCVLoader;

/**
 * Owns the scene set, the current panorama and the active plugin; the GL rendering, gesture and
 * model state come from GLPlayerView.
 */
public class ObraRex extends GLPlayerView {
    private static final String TAG = "ObraRex";
    /**
     * Handed to the plugin each time playCurrentPano enables it, so a change only takes effect on
     * the next panorama load.
     */
    private boolean scale3K = false;
    /**
     * 播放器状态
     */
    private PanoPlayerstate playerstate;
    /**
     * Keys are the same strings as Image.type ("cube", "sphere", "video" and so on); one plugin
     * instance per kind is created once and reused for every panorama.
     */
    private HashMap<String, Plugin> plugindic;
    private Plugin curPlugin;
    /**
     * The panorama being shown; its name also keys the per-scene music player through
     * getCurSceneMusicPlayer.
     */
    private PanoramaData currentPanoramaData;
    private ManagerData managerData;
    private String basePath;
    /**
     * Read inside the posted runnables, so the listener in place when a runnable runs is the one
     * notified, not the one present when the event happened.
     */
    IObraRexListener listener;
    private IObraRexHotpotListener hotpotlistener;
    private IObraRexVideoPluginListener videopluginlistener;
    /**
     * 标志
     */
    private boolean isScenesInit = false;
    /**
     * Passed to the plugin through setModelPointcount on the next load; 0 until setModelPointcount
     * is called.
     */
    private int pointSizeY = 0;
    /**
     * 上下文
     */
    private Context mcontext;
    /**
     * 热点
     */
    private HotspotManager hotspotManager;
    private TriggerDetector triggerDetector;
    private MusicManager musicManager;
    /**
     * Static and bound to the main looper, so callbacks from every player instance run on the UI
     * thread in the order they were posted.
     */
    static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Process-wide setup to run once with the Application: starts the image loader queue and the
     * calibration manager, and loads the OpenCV native library.
     */
    public static void init(Application application) {
        PLImageLoaderQueue.init(application);
        CalibrationManager.getInstance().init(application);
        if (!OpenCVLoader.initDebug()) {
        }
    }

    public ObraRex(PanoPlayerSurfaceView surface, Context context) {
        super(surface, context);
    }

    /**
     * 初始化该引擎
     */
    @Override
    protected void initPlayer() {
        super.initPlayer();
        // Every image type that playCurrentPano can select must have an entry here; a type with no
        // entry leads to PANO_IMAGE_LOAD_ERROR when no plugin has been chosen yet.
        plugindic = new HashMap<String, Plugin>();
        plugindic.put("video", new VideoPlugin(this));
        plugindic.put("cube", new CubePlugin(this));
        plugindic.put("sphere", new SpherePlugin(this));
        plugindic.put("sphere4", new Sphere4Plugin(this));
        plugindic.put("wangle", new WideAngleImgPLugin(this));
        plugindic.put("wvideo", new WVideoPlugin(this));
        // Kept so the hotspot manager and the music players are created with this view's context.
        this.mcontext = this.context;
        triggerDetector = new TriggerDetector(this);
        hotspotManager = new HotspotManager(mcontext, this);
        musicManager = new MusicManager();
    }

    /**
     * 设置PanoPlayer监听器
     *
     * @param listener
     */
    public void setListener(IObraRexListener listener) {
        this.listener = listener;
    }

    /**
     * 设置热点监听器
     *
     * @param listener
     */
    public void setHotpotListener(IObraRexHotpotListener listener) {
        this.hotpotlistener = listener;
    }

    /**
     * 设置视频插件监听器
     *
     * @param listener
     */
    public void setVideoPluginListener(IObraRexVideoPluginListener listener) {
        // The listener is stored wrapped by ThreadConvert.convertVideo, so getVideoPluginListener
        // returns the wrapper rather than the object passed in.
        this.videopluginlistener = ThreadConvert.convertVideo(getContext(), listener);
    }

    /**
     * 播放当前全景
     *
     * @param managerdata
     */
    public void setManagerData(ManagerData managerdata, List<OptionValue> additional) {
        // Validates in order (data, settings, non-empty panorama list, image url); the first
        // failure is reported through notifyPanoPlayOnError and stops the load. The field is
        // assigned even when null.
        managerData = managerdata;
        if (managerData == null) {
            notifyPanoPlayOnError(ObraRexErrorCode.PANO_PLAY_MANAGER_DATA_IS_EMPTY);
        } else {
            // The player's basePath is copied into the data and the hotspot manager so that both
            // resolve relative resource paths against the same root.
            managerData.basePath = basePath;
            hotspotManager.setBasepath(basePath);
            if (managerData.settings == null) {
                notifyPanoPlayOnError(ObraRexErrorCode.PANO_SETTING_DATA_IS_EMPTY);
            } else {
                if (managerData.scenes.panoramalist.size() == 0) {
                    notifyPanoPlayOnError(ObraRexErrorCode.PANO_PANORAMALIST_IS_EMPTY);
                } else {
                    PanoramaData panoramaData = null;
                    // Linear search for the panorama named by settings.panoinit; panoramaData is
                    // reset to null after each miss, so it is non-null only on a match. With
                    // panoinit "pano2" and list [pano1, pano2] the loop stops at index 1; with no
                    // match, index 0 is used.
                    for (int i = 0; i < managerData.scenes.panoramalist.size(); i++) {
                        panoramaData = managerData.scenes.panoramalist.get(i);
                        if (managerData.settings.panoinit.equals(panoramaData.name)) {
                            break;
                        }
                        panoramaData = null;
                    }
                    if (panoramaData == null) {
                        panoramaData = managerData.scenes.panoramalist.get(0);
                    }
                    this.currentPanoramaData = panoramaData;
                    // Only image.url is checked here; the image type is checked later, when
                    // playCurrentPano picks a plugin.
                    if (this.currentPanoramaData.image.url == null) {
                        notifyPanoPlayOnError(ObraRexErrorCode.PANO_PLAY_URL_IS_EMPTY);
                    } else {
                        loadWithOptions(additional);
                    }
                }
            }
        }
    }

    /**
     * 加载全景图
     *
     * @param panoname
     */
    public void loadPano(String panoname, List<OptionValue> additional) {
        // Tears down the current model before switching and clears isScenesInit, so
        // playCurrentPano recreates the scene-set music that release has freed. A name with no
        // match leaves the player released and reports no error.
        if (model != null) {
            release();
            isScenesInit = false;
        }
        PanoramaData panoramaData = null;
        for (int i = 0; i < managerData.scenes.panoramalist.size(); i++) {
            panoramaData = managerData.scenes.panoramalist.get(i);
            if (panoramaData.name.equals(panoname)) {
                break;
            }
            panoramaData = null;
        }
        if (panoramaData != null) {
            this.currentPanoramaData = panoramaData;
            loadWithOptions(additional);
        }
    }

    /**
     * @param url 播放
     */
    public void Play(ObraRexUrl url) {
        play(url, null);
    }

    /**
     * A null url does nothing. resetScene runs before parsing, and the parse callback may come
     * back later on the HTTP loader's thread when the source is a remote XML.
     */
    public void play(ObraRexUrl url, List<OptionValue> additional) {
        if (url != null) {
            resetScene();
            url.ParserManagerData(new ObraRexUrl.ObraRexParserCallBack() {
                @Override
                public void Success(ManagerData managerdata) {
                    setManagerData(managerdata, additional);
                }
            });
        }
    }

    @Override
    public void renderModeType(ViewModeType modeType) {
        // Hotspots are drawn only in projected view modes, never in plane, line-flat or wide-angle
        // mode; triggers are checked whenever a model exists.
        if (managerData != null && managerData.settings != null
                && hotspotManager != null && model != null && (model.viewMode != ViewMode.VIEWMODE_PLANE
            && model.viewMode != ViewMode.VIEWMODEL_LINEFLAT && model.viewMode != ViewMode.VIEWMODEL_WIDE_ANGLE)) {
            hotspotManager.Render(modeType);
        }
        if (model != null) {
            triggerDetector.render(modeType);
        }
    }

    /**
     * 获取播放器状态
     *
     * @return
     */
    public PanoPlayerstate getPlayerstate() {
        return playerstate;
    }

    /**
     * 获取当前全景数据
     *
     * @return
     */
    public PanoramaData getCurrentPanoramaData() {
        return this.currentPanoramaData;
    }

    /**
     * 获取当前的插件类型
     *
     * @return
     */
    public Plugin getCurPlugin() {
        return curPlugin;
    }

    /**
     * 获取ManagerData
     *
     * @return
     */
    public ManagerData getManagerData() {
        return managerData;
    }

    /**
     * 获取音乐管理类
     *
     * @return
     */
    public MusicManager getMusicManager() {
        return musicManager;
    }

    public IObraRexListener getListener() {
        return listener;
    }

    /**
     * 获取hot Layout,支持扩展热点
     *
     * @return
     */
    public RelativeLayout getHotLayout() {
        return panoView.getHotLayout();
    }

    public IObraRexHotpotListener getHotpotListener() {
        return hotpotlistener;
    }

    public IObraRexVideoPluginListener getVideoPluginListener() {
        return videopluginlistener;
    }

    public TriggerDetector getTriggerDetector() {
        return triggerDetector;
    }

    @Override
    public void release() {
        // Drops the model and flat-touch state, releases every music player, and always releases
        // the video plugin, whichever plugin is current.
        super.release();
        this.model = null;
        this.flatTouch = null;
        musicManager.releaseAll();
        ((VideoPlugin) plugindic.get("video")).release();
    }

    @Override
    protected void draw() {
        // Both video plugins bracket the base draw with startdraw/enddraw so their per-frame work
        // happens around rendering; other plugins draw directly.
        if (this.curPlugin != null && this.curPlugin instanceof VideoPlugin) {
            VideoPlugin videoPlugin = (VideoPlugin) this.curPlugin;
            videoPlugin.startdraw();
            super.draw();
            videoPlugin.enddraw();
        } else if (this.curPlugin != null && this.curPlugin instanceof WVideoPlugin) {
            WVideoPlugin wVideoPlugin = (WVideoPlugin) this.curPlugin;
            wVideoPlugin.startdraw();
            super.draw();
            wVideoPlugin.enddraw();
        } else {
            super.draw();
        }
    }

    @Override
    public void onGLSurfaceViewPause() {
        // Background and hotspot music follow the GL surface lifecycle, paused here and resumed in
        // onGLSurfaceViewResume.
        super.onGLSurfaceViewPause();
        pauseAllBackgroundMusic();
        pauseAllHotMusic();
    }

    @Override
    public void onGLSurfaceViewResume() {
        super.onGLSurfaceViewResume();
        resumeAllBackgroundMusic();
        resumeAllHotMusic();
    }

    /**
     * 该方法中专门提交 ObraRexErrorCode
     *
     * @param error
     */
    public void notifyPanoPlayOnError(ObraRexErrorCode error) {
        // playerstate changes at once on the caller's thread, while the listener runs later on the
        // main thread; a listener set to null in between is skipped.
        playerstate = PanoPlayerstate.PANO_PLAY_error;
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (listener != null)
                    listener.PanoPlayOnError(error);
            }
        });
    }

    /**
     * 加载全景资源完成时调用
     */
    public void notifyPanoOnLoaded() {
        playerstate = PanoPlayerstate.PANO_PLAY_OnLoaded;
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (listener != null)
                    listener.PanoPlayOnLoaded();
            }
        });
    }

    /**
     * The listener hears of the loading, then the current panorama plays.
     */
    private void startLoading(final List<OptionValue> additional) {
        // The loading callback and playCurrentPano run in the same posted runnable, so the
        // listener always hears PanoPlayOnLoading before the plugin switch starts.
        playerstate = PanoPlayerstate.PANO_PLAY_OnLoading;
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (listener != null)
                    listener.PanoPlayOnLoading();
                playCurrentPano(additional);
            }
        });
    }

    private void enterPano(final PanoramaData data) {
        playerstate = PanoPlayerstate.PANO_PLAY_Enter;
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (listener != null)
                    listener.PanoPlayOnEnter(data);
            }
        });
    }

    private void leavePano(final PanoramaData data) {
        playerstate = PanoPlayerstate.PANO_PLAY_Leave;
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (listener != null)
                    listener.PanoPlayOnLeave(data);
            }
        });
    }

    /**
     * Swaps the active plugin for currentPanoramaData and rebuilds triggers, hotspots and music
     * around it; it runs on the main thread, posted by startLoading.
     */
    private void playCurrentPano(List<OptionValue> additional) {
        if (currentPanoramaData == null) {
            DLog.w(TAG, "playCurrentPanoInternal()-->currentPanoramaData==null ,return!!!");
            return;
        }
        // Calibration counts as missing only when all hold: device is non-zero, lenParam is empty,
        // viewmode is not "flat", the type is "video", and device is not 2005. For example, a
        // "video" with device 360, no lenParam and viewmode "fisheye" stops here with
        // PANO_LACK_CALIBRATION.
        boolean lackcalibration = false;
        Image curImage = currentPanoramaData.image;
        if (curImage.device != 0
                && curImage.lenParam.size() == 0
                && (currentPanoramaData.imageViewData.viewmode == null
                || !"flat".equalsIgnoreCase(currentPanoramaData.imageViewData.viewmode))) {
            lackcalibration = true;
        }
        // 只有视频且设备不是2005时才判定缺少标注
        if (!curImage.type.equals("video") || curImage.device == 2005) {
            lackcalibration = false;
        }
        if (lackcalibration) {
            notifyPanoPlayOnError(ObraRexErrorCode.PANO_LACK_CALIBRATION);
            DLog.e(TAG, "标注问题退出播放，device:" + curImage.device + ",lenparam size:"
                    + curImage.lenParam.size() + ",model:" + currentPanoramaData.imageViewData.viewmode);
            return;
        }
        // Triggers and hotspots of the previous panorama are cleared before the new plugin is set
        // up, so none of them leak into the new scene.
        this.triggerDetector.clear();
        this.hotspotManager.ClearHot();
        Log.d(TAG, "current paly " + curImage.type);
        String type = curImage.type;
        // The outgoing plugin is disabled before another one is selected.
        if (this.curPlugin != null)
            this.curPlugin.DisablePlugin();
        // Releases the music player registered under the scene id derived from
        // currentPanoramaData, before any new scene music is created.
        if (getCurSceneMusicPlayer() != null) {
            getCurSceneMusicPlayer().release();
        }
        // Maps the image type string to a plugin; the strings must match the keys put in
        // initPlayer.
        if (type.equals("cube")) {
            this.curPlugin = plugindic.get("cube");
        }
        else if (type.equals("sphere")) {
            this.curPlugin = plugindic.get("sphere");
        }
        else if (type.equals("sphere4")) {
            this.curPlugin = plugindic.get("sphere4");
        }
        else if (type.equals("video")) {
            this.curPlugin = plugindic.get("video");
        }
        else if (type.equals("wangle")) {
            this.curPlugin = plugindic.get("wangle");
        }else if (type.equals("wvideo")) {
            this.curPlugin = plugindic.get("wvideo");
        }
        // Null only while no plugin has been selected yet.
        if (this.curPlugin == null) {
            notifyPanoPlayOnError(ObraRexErrorCode.PANO_IMAGE_LOAD_ERROR);
            return;
        }
        // Options, enabling, scale and point count are all applied before SetPanoData passes the
        // panorama to the plugin.
        this.curPlugin.setOptions(additional);
        this.curPlugin.EnablePlugin();
        this.curPlugin.setScale3K(scale3K);
        this.curPlugin.setModelPointcount(pointSizeY);
        this.curPlugin.SetPanoData(currentPanoramaData);
        // The enter event is posted before the music and hotspots for this panorama are created.
        this.enterPano(currentPanoramaData);
        // Music for the whole scene set is created once per play(); resetScene clears the flag.
        // Switching with loadPano recreates that music when release has freed it.
        if (!isScenesInit) {
            // Scene-set music comes from the top-level ManagerData and needs a non-empty url; it
            // starts only when isautoplay is set.
            BackMusic backmp3=managerData.backmp3;
            if (backmp3!=null&&!TextUtils.isEmpty(backmp3.url)) {
                AbsMusicPlayer musicPlayer = musicManager.getMusicPlayerFactory().createScenesBgPlayer(mcontext, backmp3);
                musicPlayer.setBackgroundVolume(backmp3.volume);
                if(backmp3.isautoplay){
                    musicPlayer.startBackgroundMusic();
                }
            }
            isScenesInit = true;
        }
        // Per-panorama music is created by the factory under this panorama's id, which
        // getCurSceneMusicPlayer later uses to find it.
        BackMusic musicdata=currentPanoramaData.backmp3;
        if(musicdata!=null&&!TextUtils.isEmpty(musicdata.url)){
            AbsMusicPlayer musicPlayer = musicManager.getMusicPlayerFactory().createSceneMusicPlayer(mcontext, currentPanoramaData);
            musicPlayer.setBackgroundVolume(currentPanoramaData.backmp3.volume);
            if(musicdata.isautoplay){
                musicPlayer.startBackgroundMusic();
            }
        }
        // The view settings are applied before this panorama's hotspots are added.
        setImageViewData(currentPanoramaData.imageViewData);
        hotspotManager.AddPanoData(currentPanoramaData);
    }

    /**
     * Prepares the calibration and codec options, then hands off to startLoading.
     */
    private void loadWithOptions(List<OptionValue> additional) {
        Image mImage = currentPanoramaData.image;
        // Images with a non-zero device parse their calibration string before loading.
        if (mImage != null && mImage.device != 0) {
            mImage.Parser(mImage.biaoding);
        }
        // When hardware decoding is off, a codec option hw_decoder=false goes first, ahead of the
        // caller's options. With additional [X] the list becomes [hw_decoder=false, X]; with null
        // it is [hw_decoder=false].
        if (!mImage.harddecompress) {
            ArrayList<OptionValue> arrayList = new ArrayList<OptionValue>(1);
            OptionValue optionValue = new OptionValue(OptionType.OPT_CATEGORY_CODEC, "hw_decoder", "false");
            arrayList.add(optionValue);
            if (additional != null)
                arrayList.addAll(additional);
            additional = arrayList;
        }
        this.startLoading(additional);
    }

    /**
     * 重置场景
     */
    private void resetScene() {
        // Clears the model, hotspots and both music players before a new scene set is parsed; the
        // isScenesInit reset lets playCurrentPano create the scene-set music again.
        if (model != null)
            release();
        isScenesInit = false;
        // 释放之前热点
        hotspotManager.ClearHot();
        // 释放之前场景音乐
        musicManager.release(getCurSceneMusicPlayer());
        musicManager.release(getScenesMusicPlayer());
    }

    /**
     * Looks up the scene-set music player by the factory's fixed id; null when none was created.
     */
    public AbsMusicPlayer getScenesMusicPlayer() {
        String id = musicManager.getMusicPlayerFactory().getScenesBgPlayerId();
        AbsMusicPlayer musicPlayer = musicManager.getMusicPlayerById(id);
        return musicPlayer;
    }

    /**
     * The id depends on currentPanoramaData, so this finds the player of whatever panorama is
     * current at call time.
     */
    public AbsMusicPlayer getCurSceneMusicPlayer() {
        String id = musicManager.getMusicPlayerFactory().getSceneBgPlayerId(currentPanoramaData);
        AbsMusicPlayer musicPlayer = musicManager.getMusicPlayerById(id);
        return musicPlayer;
    }

    /**
     * Each player is paused only when it exists; the lookup is repeated for the call.
     */
    public void pauseAllBackgroundMusic() {
        if(getCurSceneMusicPlayer()!=null)
            getCurSceneMusicPlayer().pauseBackgroundMusic();
        if(getScenesMusicPlayer()!=null)
            getScenesMusicPlayer().pauseBackgroundMusic();
    }

    public void resumeAllBackgroundMusic() {
        if(getCurSceneMusicPlayer()!=null)
            getCurSceneMusicPlayer().resumeBackgroundMusic();
        if(getScenesMusicPlayer()!=null)
            getScenesMusicPlayer().resumeBackgroundMusic();
    }

    public void pauseAllHotMusic() {
        hotspotManager.pauseHotMusic();
    }

    public void resumeAllHotMusic() {
        hotspotManager.resumeHotMusic();
    }

    /**
     * Absolute yaw in degrees, converted to radians and written to both gesture and model; ignored
     * unless both exist. For example 90 becomes about 1.5708.
     */
    public void setHLookAt(float hlookat) {
        if (gesture != null && model != null) {
            gesture.yaw = AngleMath.toRadians(hlookat);
            model.yaw = AngleMath.toRadians(hlookat);
        }
    }

    /**
     * Relative: adds the angle in degrees to the gesture yaw only, leaving the model alone. For
     * example a yaw of 0 plus 30 becomes about 0.5236.
     */
    public void setGHLookAt(float hlookat) {
        if (gesture != null) {
            gesture.yaw = gesture.yaw + (float) Math.toRadians(hlookat);// deg to rad
        }
    }

    /**
     * Relative pitch change in degrees, applied to the gesture only.
     */
    public void setGVLookAt(float vlookat) {
        if (gesture != null) {
            gesture.pitch = gesture.pitch + (float) Math.toRadians(vlookat);// deg to rad
        }
    }

    /**
     * Absolute pitch in degrees, written as radians to both gesture and model; ignored unless both
     * exist.
     */
    public void setVLookAt(float vlookat) {
        if (gesture != null && model != null) {
            gesture.pitch = (float) Math.toRadians(vlookat);// deg to rad
            model.pitch = (float) Math.toRadians(vlookat);// deg to rad
        }
    }

    /**
     * 设置 视野的大小
     */
    public void setFov(float fov) {
        // Unlike the angles, the fov value is stored as given, with no unit conversion.
        if (gesture != null && model != null) {
            gesture.setFovy(fov);
            model.fov = fov;
        }
    }

    /**
     * 设置 视野的max
     */
    public void setFovMax(float fovmax) {
        // Changes the limit in the current panorama's view data only; loading another panorama
        // uses that panorama's own data.
        if (currentPanoramaData != null && currentPanoramaData.imageViewData != null) {
            currentPanoramaData.imageViewData.fovmax = fovmax;
        }
    }

    /**
     * 设置 视野的min
     */
    public void setFovMin(float fovmin) {
        if (currentPanoramaData != null && currentPanoramaData.imageViewData != null) {
            currentPanoramaData.imageViewData.fovmin = fovmin;
        }
    }

    /**
     * The value goes to gesture.setPitch unchanged; any unit conversion is left to the gesture.
     */
    public void setPitch(float vlookat) {
        if (gesture != null) {
            gesture.setPitch(vlookat);
        }
    }

    public void setYaw(float hlookat) {
        if (gesture != null) {
            gesture.setYaw(hlookat);
        }
    }

    /**
     * 设置封面图
     *
     * @param image
     */
    public void setShowImage(Bitmap image) {
        // Ignored until a plugin has been selected by playCurrentPano.
        if (image != null && curPlugin != null) {
            curPlugin.setShowImage(image);
        }
    }

    public void setShowImage(ImageHolder holder) {
        if (holder != null && curPlugin != null) {
            curPlugin.setShowImage(holder);
        }
    }

    /**
     * Only a VideoPlugin can replay; with any other plugin, WVideoPlugin included, this does
     * nothing.
     */
    public void rePlay() {
        if (curPlugin != null && curPlugin instanceof VideoPlugin) {
            ((VideoPlugin) curPlugin).replayer();
        }
    }

    /**
     * 是否是硬解码
     *
     * @return
     */
    public boolean GetVideoHardcodecs() {
        // Returns false for any plugin other than VideoPlugin and when no plugin is set.
        if (curPlugin != null && curPlugin instanceof VideoPlugin) {
            return ((VideoPlugin) curPlugin).GetVideoHardcodecs();
        }
        return false;
    }

    /**
     * 设置3K
     *
     * @param value
     */
    public void SetScale3K(boolean value) {
        // Read only by playCurrentPano, so it affects the next panorama loaded.
        scale3K = value;
    }

    public void setModelPointcount(int pointcount) {
        // Read only by playCurrentPano, so it affects the next panorama loaded.
        pointSizeY = pointcount;
    }

    /**
     * 播放器状态
     * PANO_PLAY_OnLoading 开始加载当前全景
     * PANO_PLAY_OnLoaded 当前图像加载完成
     * PANO_PLAY_Enter 进入当前全景
     * PANO_PLAY_Leave 离开当前全景
     * PANO_PLAY_error 播放出错
     */
    public enum PanoPlayerstate {
        PANO_PLAY_OnLoading, PANO_PLAY_OnLoaded, PANO_PLAY_Enter, PANO_PLAY_Leave,
        PANO_PLAY_error,
    }

    /**
     * Error codes sent to IObraRexListener.PanoPlayOnError through notifyPanoPlayOnError.
     */
    public enum ObraRexErrorCode {
        PANO_PLAY_SUCCESS, PANO_PLAY_MANAGER_DATA_IS_EMPTY, PANO_SETTING_DATA_IS_EMPTY,
        PANO_PANORAMALIST_IS_EMPTY,PANO_PLAY_URL_IS_EMPTY,PANO_IMAGE_LOAD_ERROR,PANO_LACK_CALIBRATION
    }

    public enum ObraRexErrorStatus {
        ERRORSTATUS_NERWORK,ERRORSTATUS_FORMAT
    }
    public enum PanoVideoPluginStatus {
        VIDEO_STATUS_PLAYING,VIDEO_STATUS_PAUSE,VIDEO_STATUS_STOP,VIDEO_STATUS_FINISH,VIDEO_STATUS_BUFFER_EMPTY
        ,VIDEO_STATUS_HW_TO_AVCODEC,VIDEO_STATUS_PREPARED,VIDEO_STATUS_UNPREPARED
    }
}
