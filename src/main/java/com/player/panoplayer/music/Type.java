package com.player.panoplayer.music;

/**
 * What a music player plays; the factory creates every player as HotMusic.
 */
public enum Type {
	HotMusic
}
