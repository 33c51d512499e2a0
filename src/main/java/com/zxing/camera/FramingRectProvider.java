/*
 * Computes a centred framing rectangle from the screen resolution once and caches it for later
 * calls. It returns null while no camera is set, and nothing is cached in that case.
 */
package com.zxing.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;

public final class FramingRectProvider {

	private static final String TAG = FramingRectProvider.class.getSimpleName();
	private ScreenResolution configManager;
	private Rect framingRect;
	private Camera camera;

	public Rect getFramingRect() {
		if (framingRect == null) {
			if (camera == null) {
				return null;
			}
			Point screenResolution = configManager.getScreenResolution();
			// Width is 5/7 of the screen, clamped to 240..800; height is half the screen, clamped
			// to 240..1280. For example, 1080x1920 gives 771x960, with left offset 154 and top
			// offset 480.
			int width = screenResolution.x * 5 / 7;
			if (width < 240) {
				width = 240;
			} else if (width > 800) {
				width = 800;
			}
			int height = screenResolution.y * 2 / 4;
			if (height < 240) {
				height = 240;
			} else if (height > 1280) {
				height = 1280;
			}
			int leftOffset = (screenResolution.x - width) / 2;
			int topOffset = (screenResolution.y - height) / 2;
			framingRect = new Rect(leftOffset, topOffset, leftOffset + width,
					topOffset + height);
			Log.d(TAG, "Calculated framing rect: " + framingRect);
		}
		return framingRect;
	}
}
