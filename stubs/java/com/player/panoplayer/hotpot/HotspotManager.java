/* Stand-in for the panorama engine's hotspot layer (engine not served): the scenes here have no hotspots and drawing is left out. */
package com.player.panoplayer.hotpot;

import android.content.Context;

import com.player.data.panoramas.PanoramaData;
import com.player.panoplayer.ObraRex;
import com.player.panoplayer.ViewModeType;

public class HotspotManager {
    public HotspotManager(Context context, ObraRex player) {
    }

    public void setBasepath(String basePath) {
    }

    public void AddPanoData(PanoramaData data) {
    }

    public void ClearHot() {
    }

    public void Render(ViewModeType modeType) {
    }

    public void pauseHotMusic() {
    }

    public void resumeHotMusic() {
    }
}
