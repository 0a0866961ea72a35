/*
 * Builds background-music players and registers each with the owning MusicManager, choosing the
 * platform MediaPlayer or the Ijk player by a flag. Ids follow one scheme: hotspot players use the
 * hotspot name, scene players prefix the scene name, and one fixed id names the shared player. The
 * getters rebuild the same ids so callers can look players up in the manager.
 */
package com.player.panoplayer.music;

import android.content.Context;

import com.player.data.panoramas.BackMusic;
import com.player.data.panoramas.Hotspot;
import com.player.data.panoramas.PanoramaData;
import com.player.panoplayer.music.impl.IjkMusicPlayerImpl;
import com.player.panoplayer.music.impl.SysMediaPlayer;

public class MusicPlayerFactory {
	private final static String ID_Scene_BACKGROUNDMUSIC = "backgroundmusic_";
	private final static String ID_MAIN_BACKGROUNDMUSIC = "backgroundmusic_main";
	private MusicManager musicManager;
	/**
	 * Defaults to the platform player; players already created keep the implementation they were
	 * built with.
	 */
	private boolean useSystem = true;

	public AbsMusicPlayer createHotMusicPlayer(Context context,
			BackMusic backmp3, Hotspot h) {
		// Hotspot players always loop.
		return createMusicPlayer(context, backmp3, h.name, true);
	}

	public AbsMusicPlayer createMusicPlayer(Context context, BackMusic music,
			String name, boolean isLoop) {
		AbsMusicPlayer player;
		if (useSystem) {
			// Every player created here is tagged HotMusic, whatever its purpose.
			player = new SysMediaPlayer(context, music, name, isLoop,
					Type.HotMusic);
		} else {
			player = new IjkMusicPlayerImpl(context, music, name, isLoop,
					Type.HotMusic);
		}
		// Needs setMusicManager to have run first, otherwise this throws NullPointerException; the
		// MusicManager constructor does this.
		getMusicManager().add(player);
		return player;
	}

	public AbsMusicPlayer createSceneMusicPlayer(Context context,
			PanoramaData data) {
		// For a scene named "lobby" the id is "backgroundmusic_lobby", matching
		// getSceneBgPlayerId.
		return createMusicPlayer(context, data.backmp3, ID_Scene_BACKGROUNDMUSIC
				+ data.name, true);
	}

	public AbsMusicPlayer createScenesBgPlayer(Context context, BackMusic backmp3) {
		return createMusicPlayer(context, backmp3,ID_MAIN_BACKGROUNDMUSIC, true);
	}
	
	public String getHotMusicPlayerId(Hotspot h) {
		return h == null ? null : h.name;
	}

	public MusicManager getMusicManager() {
		return musicManager;
	}
	
	public String getSceneBgPlayerId(PanoramaData data) {
		return data == null ? null : ID_Scene_BACKGROUNDMUSIC + data.name;
	}

	public String getScenesBgPlayerId() {
		return ID_MAIN_BACKGROUNDMUSIC;
	}

	public void setMusicManager(MusicManager musicManager) {
		this.musicManager = musicManager;
	}

	public void setUseSystem(boolean value) {
		this.useSystem = value;
	}
}
