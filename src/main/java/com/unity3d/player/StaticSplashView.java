package com.unity3d.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import np.dcc.protect.EntryPoint;

public final class StaticSplashView extends View {

    final static class SplashMode {
        public static final int MODE_FIRST = 1;
        public static final int MODE_SECOND = 2;
        public static final int MODE_THIRD = 3;
        private static final int[] MODES;

        static {
            // Binds the native method implementations of this class
            EntryPoint.stub(90);
            // Holds the three mode constants in ascending order.
            MODES = new int[] { MODE_FIRST, MODE_SECOND, MODE_THIRD };
        }

        public static native int[] a();

        protected SplashMode() {

        }

    }

    /**
     * Stored as given; the constructor does not check it against the SplashMode constants.
     */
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
        this.splashResId = getResources().getIdentifier("unity_static_splash", "drawable", getContext().getPackageName());

        // getIdentifier returns 0 when the app package has no drawable named unity_static_splash;
        // forceLayout is requested only when that image exists.
        if (this.splashResId != 0) {
            forceLayout();
        }
    }

    @Override
    public final native void onLayout(boolean changed, int left, int top, int right, int bottom);

    @Override
    public final native void onDetachedFromWindow();
}
