/*
 * Plays an audio track through an IjkMediaPlayer. The native player is created lazily by
 * initPlayer, which every start request calls, and it prepares asynchronously. A start request
 * made before preparation completes is remembered in isAutoPlayCopy so onPrepared can begin
 * playback. The state field moves between Stop, Playing, Pause and None, and stop is done as pause
 * plus a seek to the start.
 */
package com.player.panoplayer.music.impl;

import android.content.Context;
import android.net.Uri;

import com.player.data.panoramas.BackMusic;
import com.player.panoplayer.music.AbsMusicPlayer;
import com.player.panoplayer.music.Type;
import com.player.util.DLog;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Ijk音频播放
 * 
 */
public class IjkMusicPlayerImpl extends AbsMusicPlayer implements IMediaPlayer.OnPreparedListener {
	
	/** Log Tag */
	private final static String TAG = IjkMusicPlayerImpl.class.getSimpleName();
	
	public Type musicType;
	
	private IjkMediaPlayer mBgMusic;
	private BackMusic music;
	/**
	 * Set by every start request; onPrepared honours it and clears it once playback starts.
	 */
	private boolean isAutoPlayCopy = false;
	/** True once onPrepared has been called for the current native player. */
	private boolean isPrepared = false;
	public boolean isLoop;
	private float mLeftVolume;
	private float mRightVolume;
	public Context mContext;
	public String name;

	/**
	 * Volume starts at the track's configured level; no native player exists until initPlayer
	 * runs.
	 */
	public IjkMusicPlayerImpl(Context context, BackMusic music,String name,
			boolean isLoop, Type musicType) {
		this.mContext = context;
		this.music = music;
		this.musicType = musicType;
		this.name = name;
		mLeftVolume = music.volume; 
		mRightVolume = music.volume; 
		state = PlayerState.Stop;
		this.isLoop = isLoop;
	}
	
	@Override
	public String getId() {
		return name;
	}

	public BackMusic getMusic() {
		return music;
	}

	@Override
	public void initPlayer() {
		try {
			// The null check lets start call this every time; only the first call, or the first
			// after release, builds and prepares a player.
			if (mBgMusic == null) {
				mBgMusic = new IjkMediaPlayer();
				mBgMusic.setLooping(isLoop);
				Uri uri = Uri.parse(music.url);
				mBgMusic.setDataSource( mContext, uri);
				mBgMusic.setOnPreparedListener(this);
				mBgMusic.prepareAsync();
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public synchronized boolean isPlaying() {
		return state == PlayerState.Playing;
	}

	@Override
	public synchronized void onPrepared(IMediaPlayer player) {
		if (mBgMusic != null) {
			isPrepared = true;
			setBackgroundVolume(music.volume);
			// Playback begins if the track is marked autoplay or a start was requested while
			// preparing. Otherwise stop is called, which does nothing here because the state is
			// not Playing.
			if (music.isautoplay|| isAutoPlayCopy) {
				startBackgroundMusic();
				// Cleared after the call because startBackgroundMusic sets the flag again.
				isAutoPlayCopy = false;
			} else {
				stopBackgroundMusic();
			}
		}
	}

	@Override
	public boolean pauseBackgroundMusic() {
		if (mBgMusic != null && isPlaying()) {
			mBgMusic.pause();
			state = PlayerState.Pause;
			return true;
		}
		return false;
	}

	@Override
	public void release()  {
		if (mBgMusic != null) {
			// Listeners are detached before release so no prepare callback reaches this object
			// afterwards; a later start builds a fresh player.
			mBgMusic.resetListeners();
			mBgMusic.release();
			state = PlayerState.None;
			isPrepared = false;
			mBgMusic = null;
		}
	}

	@Override
	public boolean resumeBackgroundMusic() {
		// Also restarts from Stop, not only from Pause, since any state other than Playing falls
		// through to start.
		if (!isPlaying()) {
			return startBackgroundMusic();
		}
		return false;
	}

	@Override
	public void setBackgroundVolume(float volume) {
		mLeftVolume =volume; 
		mRightVolume = volume; 
		if (mBgMusic != null) {
			mBgMusic.setVolume(mLeftVolume, mRightVolume);
		}
	}

	@Override
	public boolean startBackgroundMusic() {
		// Set before the checks so that, while the player is still preparing, onPrepared starts
		// playback when it completes; this call then returns false.
		isAutoPlayCopy = true;
		initPlayer();
		if (mBgMusic != null && isPrepared && !isPlaying()) {
			mBgMusic.start();
			state = PlayerState.Playing;
			DLog.i(TAG, "startBackgroundMusic");
			return true;
		}
		return false;
	}

	@Override
	public boolean stopBackgroundMusic() {
		if (mBgMusic != null && isPlaying()) {
			mBgMusic.pause();
			// Rewinding after the pause makes the next start play from the beginning.
			mBgMusic.seekTo(0L);
			state = PlayerState.Stop;
			DLog.i(TAG, "stopBackgroundMusic");
			return true;
		}
		return false;
	}
}
