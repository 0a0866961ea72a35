/* Stand-in for ijkplayer's player interface (ijkplayer not served). */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    interface OnPreparedListener {
        void onPrepared(IMediaPlayer player);
    }
}
