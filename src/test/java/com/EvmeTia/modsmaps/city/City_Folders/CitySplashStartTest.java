/*
 * Starts the splash with no active network and checks what happened before its creation failed.
 * create is expected to throw NullPointerException. The offline toast, the content view, the
 * hidden action bar and the analytics and push set-up must already be in place, so those steps
 * come before the failing one.
 */
package com.EvmeTia.modsmaps.city.City_Folders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.EvmeTia.modsmaps.city.R;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CitySplashStartTest
{
    @Test
    public void offlineStartShowsTheSplashStartsTheServicesAndStopsAtThePackageCheck()
    {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<City_splash> controller = Robolectric.buildActivity(City_splash.class);

        assertThrows(NullPointerException.class, controller::create);

        City_splash splash = controller.get();
        assertEquals(app.getString(R.string.jvzazr), ShadowToast.getTextOfLatestToast());
        // One child in the content frame shows the layout was set.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        assertFalse(splash.getActionBar().isShowing());
        // AppCenter and OneSignal keep what they were started with in static fields, so the exact
        // application, services and ids can be compared.
        assertSame(app, AppCenter.application);
        assertArrayEquals(new Class[]{Analytics.class, Crashes.class}, AppCenter.services);
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
        assertEquals("YOUR_GOOGLE_PROJECT_NUMBER", OneSignal.projectNumber);
    }
}
