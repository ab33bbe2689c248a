/*
 * Checks that SplashMode.values() gives 1, 2, 3 and a new array on every call.
 */
package com.unity3d.player;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SplashModeTest {

    @Test
    public void listsModesInOrderAsNewArray() {
        // Writing into the returned array must not change what the next call returns.
        StaticSplashView.SplashMode.values()[0] = 9;
        assertArrayEquals(new int[] { 1, 2, 3 }, StaticSplashView.SplashMode.values());
    }
}
