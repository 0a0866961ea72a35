/* Stand-in for the panorama engine's hotspot listener (engine not served). */
package com.player.panoplayer;

import com.player.data.panoramas.Hotspot;

public interface IObraRexHotpotListener {
    void PanoPlayOnTapBeforeHotPot(Hotspot hotspot);

    void PanoPlayOnTapAfterHotPot(Hotspot hotspot, String data);
}
