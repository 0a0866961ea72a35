/*
 * Keeps a registry of music players keyed by their id and owns the factory that builds them. The
 * factory adds each new player back into this map, so creation and lookup share one registry.
 * releaseAll stops and releases every player before clearing the map.
 */
package com.player.panoplayer.music;

import java.util.Collection;
import java.util.LinkedHashMap;

public class MusicManager {
	/**
	 * Insertion-ordered; adding a player whose id already exists replaces the earlier entry
	 * without releasing it.
	 */
	private LinkedHashMap<String, AbsMusicPlayer> players = new LinkedHashMap<String, AbsMusicPlayer>();;

	private MusicPlayerFactory musicPlayerFactory = new MusicPlayerFactory();;

	public MusicManager() {
		musicPlayerFactory.setMusicManager(this);
	}

	private void removePlayerById(String id) {
		if (players.containsKey(id)) {
			players.remove(id);
		}
	}

	public void add(AbsMusicPlayer player) {
		if (player != null) {
			players.put(player.getId(), player);
		}
	}

	public AbsMusicPlayer getMusicPlayerById(String id) {
		if (players.containsKey(id)){
			return players.get(id);
		}else{
			return null;
		}
	}

	public MusicPlayerFactory getMusicPlayerFactory() {
		if (musicPlayerFactory == null) {
			musicPlayerFactory = new MusicPlayerFactory();
			musicPlayerFactory.setMusicManager(this);
		}
		return musicPlayerFactory;
	}

	/**
	 * Only removes the player from the map; the player's own release is not called here.
	 */
	public void release(AbsMusicPlayer player) {
		if (player != null) {
			removePlayerById(player.getId());
		}
	}

	public void releaseAll() {
		Collection<AbsMusicPlayer> collection = players.values();
		for (AbsMusicPlayer player : collection) {
			player.stopBackgroundMusic();
			player.release();
		}
		players.clear();
	}

	public void setUseSystem(boolean value) {
		getMusicPlayerFactory().setUseSystem(value);
	}
}
