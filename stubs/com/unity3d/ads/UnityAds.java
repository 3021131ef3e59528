// Stand-in for the Unity ads service: not rebuilt, it keeps what it is started with.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds
{
    public static String gameId;
    public static boolean testMode;

    public static void initialize(Activity activity, String gameId, boolean testMode)
    {
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
    }
}
