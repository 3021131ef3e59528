// Stand-in for the analytics and crash reporting service: not rebuilt, it keeps the application and services it is started with.
package com.microsoft.appcenter;

import android.app.Application;

public class AppCenter
{
    public static Application application;
    public static Class[] services;

    public static void start(Application application, String appSecret, Class... services)
    {
        AppCenter.application = application;
        AppCenter.services = services;
    }
}
