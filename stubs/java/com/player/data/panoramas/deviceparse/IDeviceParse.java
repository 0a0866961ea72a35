/* Stand-in for the panorama engine's calibration parser interface (engine not served). */
package com.player.data.panoramas.deviceparse;

import com.player.data.panoramas.Image;

import java.text.ParseException;

public interface IDeviceParse {
    boolean parse(Image image, String info) throws ParseException;
}
