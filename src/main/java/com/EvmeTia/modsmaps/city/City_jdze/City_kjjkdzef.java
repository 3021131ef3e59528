package com.EvmeTia.modsmaps.city.City_jdze;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class City_kjjkdzef extends Application
{
    // the default preferences, where City_splash's SettingsTask stores the ads settings
    public static SharedPreferences preferences;

    @Override
    public void onCreate()
    {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }
}
