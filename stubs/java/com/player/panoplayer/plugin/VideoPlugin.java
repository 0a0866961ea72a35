/*
 * Stand-in for the panorama engine's video plugin (engine not served): plays the scene's URL with
 * android.media.MediaPlayer and reports init, status, progress, seeks and errors to the video
 * plugin listener; the video texture drawing is left out.
 */
package com.player.panoplayer.plugin;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.player.data.panoramas.PanoramaData;
import com.player.panoplayer.IObraRexVideoPluginListener;
import com.player.panoplayer.ObraRex;
import com.player.panoplayer.ObraRex.PanoVideoPluginStatus;
import com.player.panoplayer.Plugin;

public class VideoPlugin extends Plugin implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnBufferingUpdateListener {
    private static final int PROGRESS_INTERVAL = 500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private int bufferedPercent;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            MediaPlayer mp = mediaPlayer;
            IObraRexVideoPluginListener listener = player.getVideoPluginListener();
            if (mp != null && mp.isPlaying() && listener != null) {
                int duration = mp.getDuration();
                listener.PluginVideoOnProgressChanged(mp.getCurrentPosition(), duration * bufferedPercent / 100, duration);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public VideoPlugin(ObraRex player) {
        super(player);
    }

    private void status(PanoVideoPluginStatus status) {
        if (player.getVideoPluginListener() != null) {
            player.getVideoPluginListener().PluginVideoOnStatusChanged(status);
        }
    }

    private void error(ObraRex.ObraRexErrorStatus status, String message) {
        if (player.getVideoPluginListener() != null) {
            player.getVideoPluginListener().PluginVideOnPlayerError(status, message);
        }
    }

    @Override
    public void SetPanoData(PanoramaData data) {
        useScene(data);
        release();
        if (player.getVideoPluginListener() != null) {
            player.getVideoPluginListener().PluginVideoOnInit();
        }
        bufferedPercent = 0;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        try {
            mediaPlayer.setDataSource(data.image.url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            error(ObraRex.ObraRexErrorStatus.ERRORSTATUS_NERWORK, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        status(PanoVideoPluginStatus.VIDEO_STATUS_PREPARED);
        player.notifyPanoOnLoaded();
        start();
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            status(PanoVideoPluginStatus.VIDEO_STATUS_PLAYING);
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            status(PanoVideoPluginStatus.VIDEO_STATUS_PAUSE);
        }
    }

    public void stop() {
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            status(PanoVideoPluginStatus.VIDEO_STATUS_STOP);
        }
    }

    public void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    public void replayer() {
        seekTo(0);
        start();
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (player.getVideoPluginListener() != null) {
            player.getVideoPluginListener().PluginVideoOnSeekFinished();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            status(PanoVideoPluginStatus.VIDEO_STATUS_BUFFER_EMPTY);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            status(PanoVideoPluginStatus.VIDEO_STATUS_PLAYING);
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferedPercent = percent;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.removeCallbacks(progress);
        status(PanoVideoPluginStatus.VIDEO_STATUS_FINISH);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.removeCallbacks(progress);
        error(extra == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT
                ? ObraRex.ObraRexErrorStatus.ERRORSTATUS_NERWORK : ObraRex.ObraRexErrorStatus.ERRORSTATUS_FORMAT,
                "what=" + what + " extra=" + extra);
        return true;
    }

    public void setLogLevel(int level) {
    }

    public void setStaticTexture() {
    }

    /** Hardware decoding unless the options turn the "hw_decoder" codec option off. */
    public boolean GetVideoHardcodecs() {
        return !"false".equals(option("hw_decoder"));
    }

    public void release() {
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void startdraw() {
    }

    public void enddraw() {
    }
}
