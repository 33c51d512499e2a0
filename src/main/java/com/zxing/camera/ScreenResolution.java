/*
 * Holds a screen size Point and returns that same object on request.
 */
package com.zxing.camera;

import android.graphics.Point;

final class ScreenResolution {
	private Point screenResolution;

	Point getScreenResolution() {
		return screenResolution;
	}

}
