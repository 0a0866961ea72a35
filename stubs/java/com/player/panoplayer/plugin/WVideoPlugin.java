/* Stand-in for the panorama engine's wide-angle video plugin (engine not served): plays like VideoPlugin; drawing is left out. */
package com.player.panoplayer.plugin;

import com.player.data.panoramas.PanoramaData;
import com.player.panoplayer.ObraRex;
import com.player.panoplayer.Plugin;

public class WVideoPlugin extends Plugin {
    private final VideoPlugin video;

    public WVideoPlugin(ObraRex player) {
        super(player);
        video = new VideoPlugin(player);
    }

    @Override
    public void SetPanoData(PanoramaData data) {
        video.SetPanoData(data);
    }

    @Override
    public void DisablePlugin() {
        super.DisablePlugin();
        video.release();
    }

    public void start() {
        video.start();
    }

    public void pause() {
        video.pause();
    }

    public void setLogLevel(int level) {
        video.setLogLevel(level);
    }

    public void startdraw() {
    }

    public void enddraw() {
    }
}
