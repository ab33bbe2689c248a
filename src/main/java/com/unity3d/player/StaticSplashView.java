/*
 * Shows the drawable resource named "unity_static_splash" as this view's centered background,
 * scaled by one of three modes. The constructor looks up the resource id. Each layout decodes the
 * bitmap once, rescales it to the view's bounds and installs it. Detaching clears the background
 * and releases both bitmaps.
 */
package com.unity3d.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;

import np.dcc.protect.EntryPoint;

public final class StaticSplashView extends View {

    final static class SplashMode {
        public static final int MODE_CENTER = 1;
        public static final int MODE_FIT = 2;
        public static final int MODE_FILL = 3;
        private static final int[] MODES;

        static {
            // Binds the native method implementations of this class
            EntryPoint.stub(90);
            MODES = new int[] { MODE_CENTER, MODE_FIT, MODE_FILL };
        }

        public static int[] values() {
            // Returns a copy, so callers cannot change the shared array.
            return MODES.clone();
        }

        protected SplashMode() {

        }

    }

    final int splashMode;
    final int splashResId;
    Bitmap cachedBitmap;
    Bitmap splashBitmap;

    static {
        // Binds the native method implementations of this class
        EntryPoint.stub(91);
    }

    public StaticSplashView(Context context, int splashMode) {
        super(context);

        this.splashMode = splashMode;
        // getIdentifier returns 0 when the resource is missing, and onLayout then does nothing.
        this.splashResId = getResources().getIdentifier("unity_static_splash", "drawable", getContext().getPackageName());

        if (this.splashResId != 0) {
            forceLayout();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (splashResId == 0) {
            return;
        }
        if (splashBitmap == null) {
            splashBitmap = BitmapFactory.decodeResource(getResources(), splashResId);
        }
        int width = splashBitmap.getWidth();
        int height = splashBitmap.getHeight();
        float scaleX = (float) (right - left) / width;
        float scaleY = (float) (bottom - top) / height;
        // Example: a 400x200 bitmap in an 800x800 view gives scaleX 2 and scaleY 4. FIT uses 2
        // (800x400), FILL uses 4 (1600x800, overflowing and centered), and CENTER caps the scale
        // at 1 (400x200, so it only shrinks images that are too large).
        float scale = Math.min(scaleX, scaleY);
        if (splashMode == SplashMode.MODE_FILL) {
            scale = Math.max(scaleX, scaleY);
        } else if (splashMode != SplashMode.MODE_FIT) {
            scale = Math.min(1f, scale);
        }
        cachedBitmap = Bitmap.createScaledBitmap(splashBitmap,
                Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), cachedBitmap);
        drawable.setGravity(Gravity.CENTER);
        setBackground(drawable);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The background is cleared first, so the drawable never draws a recycled bitmap.
        setBackground(null);
        if (splashBitmap != null) {
            cachedBitmap.recycle();
            splashBitmap.recycle();
        }
        // Nulling the fields makes a later layout decode the resource again.
        cachedBitmap = null;
        splashBitmap = null;
    }
}
