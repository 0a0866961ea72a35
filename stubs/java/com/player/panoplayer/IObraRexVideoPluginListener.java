/* Stand-in for the panorama engine's video plugin listener (engine not served). */
package com.player.panoplayer;

import tv.danmaku.ijk.media.player.StatisticsData;

public interface IObraRexVideoPluginListener {
    void PluginVideoOnInit();

    void PluginVideoOnProgressChanged(int position, int buffered, int duration);

    void PluginVideoOnSeekFinished();

    void PluginVideoOnStatusChanged(ObraRex.PanoVideoPluginStatus status);

    void PluginVideOnPlayerError(ObraRex.ObraRexErrorStatus status, String message);

    void PluginVideoOnStatisticsChanged(StatisticsData data);
}
