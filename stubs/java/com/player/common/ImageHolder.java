/* Stand-in for the panorama engine's cover image holder (engine not served): only its type is used here. */
package com.player.common;

public class ImageHolder {
}
