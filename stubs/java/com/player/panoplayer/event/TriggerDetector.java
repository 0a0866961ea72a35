/* Stand-in for the panorama engine's gaze trigger detector (engine not served): no scene here defines triggers. */
package com.player.panoplayer.event;

import com.player.panoplayer.ObraRex;
import com.player.panoplayer.ViewModeType;

public class TriggerDetector {
    public TriggerDetector(ObraRex player) {
    }

    public void clear() {
    }

    public void render(ViewModeType modeType) {
    }
}
