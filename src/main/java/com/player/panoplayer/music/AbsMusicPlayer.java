/*
 * Declares the operations every background-music player provides (an id for lookup, start, pause,
 * resume, stop, volume and release) and holds the playback state they report.
 */
package com.player.panoplayer.music;

public abstract class AbsMusicPlayer {
	/**
	 * Starts at None; the shown subclasses set Stop on construction and None again on release.
	 */
	protected PlayerState state = PlayerState.None;

	public abstract String getId();
	
	public PlayerState getPlayerState() {
		return state;
	}

	public abstract void initPlayer();

	public abstract boolean pauseBackgroundMusic();

	public abstract void release();

	public abstract boolean resumeBackgroundMusic();

	public abstract void setBackgroundVolume(float volume);

	public abstract boolean startBackgroundMusic();

	public abstract boolean stopBackgroundMusic();

	public enum PlayerState {
		None, Stop, Playing, Pause
	}
}
