/*
 * Stand-in for the Cardboard SDK's Viewport (not served): the pixel rectangle of one eye.
 */
package com.google.vrtoolkit.cardboard;

public class Viewport {
	public int x;
	public int y;
	public int width;
	public int height;
}
