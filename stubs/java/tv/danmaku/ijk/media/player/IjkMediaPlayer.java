/* Stand-in for ijkplayer's native player (ijkplayer not served): hands playback on to android.media.MediaPlayer. */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        player.setDataSource(context, uri);
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                listener.onPrepared(IjkMediaPlayer.this);
            }
        });
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void seekTo(long position) {
        // Positions go through MediaPlayer's int milliseconds here, so the cast cuts off values
        // past Integer.MAX_VALUE, unlike ijkplayer, which takes a long.
        player.seekTo((int) position);
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    public void resetListeners() {
        player.setOnPreparedListener(null);
    }

    public void release() {
        player.release();
    }
}
