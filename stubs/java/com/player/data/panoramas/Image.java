/* Stand-in for the panorama engine's image model (engine not served). */
package com.player.data.panoramas;

import com.player.data.panoramas.deviceparse.DetuTwinsParse;
import com.player.data.panoramas.deviceparse.IDeviceParse;
import com.player.util.DLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class Image {
    public String url;
    public String type;
    /** Calibration string of the capturing device, read by {@link #Parser(String)}. */
    public String biaoding;
    public int device;
    public int label;
    public int originwidth, originheight, panow, panoh, width, height;
    public float rz;
    public boolean harddecompress;
    public float degree, maskdegree, hd, ve, sg, st;
    public List<LenParam> lenParam = new ArrayList<LenParam>();

    /** Fills the lens parameters from the device's calibration string; false when it is not understood. */
    public boolean Parser(String info) {
        IDeviceParse parse = device == 2002 ? new DetuTwinsParse() : null;
        try {
            return parse != null && parse.parse(this, info);
        } catch (ParseException e) {
            DLog.e("Image", e);
            return false;
        }
    }
}
