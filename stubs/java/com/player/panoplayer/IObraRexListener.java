/* Stand-in for the panorama engine's player listener (engine not served), shaped as its callers implement it. */
package com.player.panoplayer;

import com.player.data.panoramas.PanoramaData;

public interface IObraRexListener {
    void PanoPlayOnLoading();

    void PanoPlayOnLoaded();

    void PanoPlayOnEnter(PanoramaData data);

    void PanoPlayOnLeave(PanoramaData data);

    void PanoPlayOnError(ObraRex.ObraRexErrorCode code);
}
