/* Stand-in for ijkplayer's playback statistics (ijkplayer not served): nothing here reads its figures. */
package tv.danmaku.ijk.media.player;

public class StatisticsData {
}
