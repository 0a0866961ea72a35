/* Stand-in for the panorama engine's hotspot layer (engine not served): keeps the scene's base path and data; drawing is left out. */
package com.player.panoplayer.hotpot;

import android.content.Context;

import com.player.data.panoramas.PanoramaData;
import com.player.panoplayer.ObraRex;
import com.player.panoplayer.ViewModeType;

public class HotspotManager {
    private final Context context;
    private final ObraRex player;
    private String basePath;
    private PanoramaData data;

    public HotspotManager(Context context, ObraRex player) {
        this.context = context;
        this.player = player;
    }

    public void setBasepath(String basePath) {
        this.basePath = basePath;
    }

    public void AddPanoData(PanoramaData data) {
        this.data = data;
    }

    public void ClearHot() {
        data = null;
    }

    public void Render(ViewModeType modeType) {
    }

    public void pauseHotMusic() {
    }

    public void resumeHotMusic() {
    }
}
