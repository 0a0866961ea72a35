/* Stand-in for ijkplayer's playback statistics (ijkplayer not served). */
package tv.danmaku.ijk.media.player;

public class StatisticsData {
    public long videoCachedBytes;
    public long audioCachedBytes;
}
