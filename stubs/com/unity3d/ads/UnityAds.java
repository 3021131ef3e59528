// Stand-in for the Unity ads service: not rebuilt, it does nothing when started.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds
{
    public static void initialize(Activity activity, String gameId, boolean testMode)
    {
    }
}
