// Stand-in for the mobile-ads service: not rebuilt, it keeps the app id it is started with.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds
{
    public static String appId;

    public static void initialize(Context context, String appId)
    {
        MobileAds.appId = appId;
    }
}
