// Stand-in for the mobile-ads service: not rebuilt, it does nothing when started.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds
{
    public static void initialize(Context context, String appId)
    {
    }
}
