/*
 * Plays an audio track through the platform MediaPlayer on the music stream. Unlike the Ijk
 * variant, the player is built and prepared asynchronously in the constructor. If preparation is
 * not yet done, startBackgroundMusic only records the request, and onPrepared then starts
 * playback. State moves between Stop, Playing, Pause and None. Stop pauses and rewinds, and after
 * release, start requests return false because start does not rebuild the player.
 */
package com.player.panoplayer.music.impl;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.player.data.panoramas.BackMusic;
import com.player.panoplayer.music.AbsMusicPlayer;
import com.player.panoplayer.music.Type;
import com.player.util.DLog;

public class SysMediaPlayer extends AbsMusicPlayer implements
		MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
		MediaPlayer.OnErrorListener {
	/**
	 * Log Tag
	 */
	private final static String TAG = "SysMediaPlayer";

	public Type musicType;

	public MediaPlayer mediaPlayer; // 媒体播放器

	private BackMusic music;
	private boolean isAutoPlayCopy = false;
	private boolean isPrepared = false;
	public boolean isLoop;
	private float mLeftVolume;

	private float mRightVolume;

	public Context mContext;

	public String name;

	public SysMediaPlayer(Context context, BackMusic music,String name,
			boolean isLoop, Type musicType) {
		super();
		this.mContext = context;
		this.music = music;
		this.musicType = musicType;
		this.name = name;
		mLeftVolume = music.volume; 
		mRightVolume = music.volume; 
		state = PlayerState.Stop;
		this.isLoop = isLoop;
		// Loading begins immediately, so a player created by the factory is preparing before any
		// start call.
		initPlayer();
	}
	@Override
	public String getId() {
		return name;
	}

	@Override
	public void initPlayer() {
		try {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setDataSource(music.url);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnErrorListener(this);
			mediaPlayer.setLooping(isLoop);
			// onPrepared fires when loading completes; until then isPrepared stays false and start
			// requests are only recorded.
			mediaPlayer.prepareAsync();// 底层是异步加载音频文件
		} catch (Exception e) {
			DLog.e(TAG, e);
		}
	}

	public synchronized boolean isPlaying() {
		return state == PlayerState.Playing;
	}

	// 缓冲更新
	@Override
	public void onBufferingUpdate(MediaPlayer arg0, int bufferingProgress) {
	}

	// 播放完成
	@Override
	public void onCompletion(MediaPlayer mp) {
	}

	// 播放异常
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		DLog.e(TAG, "onError() :what-->" + what + "\textra-->" + extra);
		// Returning true marks the error as handled, so the platform does not also call
		// onCompletion.
		return true;
	}

	// 底层完成异步加载音频文件后回调这个方法
	@Override
	public void onPrepared(MediaPlayer media) {
		if (mediaPlayer != null) {
			isPrepared = true;
			setBackgroundVolume(music.volume);
			// Starts the track directly rather than through startBackgroundMusic, so the state is
			// set here to match and no start log is written.
			if (music.isautoplay || isAutoPlayCopy) {
				media.start();
				isAutoPlayCopy = false;
				state = PlayerState.Playing;
			} else {
				state = PlayerState.Stop;
			}
		}
	}

	@Override
	public boolean pauseBackgroundMusic() {
		if (mediaPlayer != null && isPlaying()) {
			mediaPlayer.pause();
			state = PlayerState.Pause;
			return true;
		}
		return false;
	}

	@Override
	public void release() {
		if (mediaPlayer != null) {
			// stop is issued only once prepared, because a MediaPlayer still preparing is not in a
			// state where stop is allowed.
			if (isPrepared) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			isPrepared = false;
			state = PlayerState.None;
			mediaPlayer = null;
		}
	}

	@Override
	public boolean resumeBackgroundMusic() {
		if (!isPlaying()) {
			// Also restarts from Stop, not only from Pause, since any state other than Playing
			// falls through to start.
			return startBackgroundMusic();
		}
		return false;
	}

	@Override
	public void setBackgroundVolume(float volume) {
		mLeftVolume = volume; 
		mRightVolume = volume; 
		if (mediaPlayer != null) {
			mediaPlayer.setVolume(mLeftVolume, mRightVolume);
		}
	}

	@Override
	public boolean startBackgroundMusic() {
		// Recorded before the checks so that a request arriving while preparing is carried out by
		// onPrepared; this call then returns false.
		isAutoPlayCopy = true;
		if (mediaPlayer != null && isPrepared && !isPlaying()) {
			mediaPlayer.start();
			state = PlayerState.Playing;
			DLog.i(TAG, "startBackgroundMusic");
			return true;
		}
		return false;
	}

	@Override
	public boolean stopBackgroundMusic() {
		if (mediaPlayer != null && isPlaying()) {
			mediaPlayer.pause();
			// Rewinding after the pause makes the next start play from the top.
			mediaPlayer.seekTo(0);
			state = PlayerState.Stop;
			DLog.i(TAG, "stopBackgroundMusic");
			return true;
		}
		return false;
	}

}
