/*
 * Takes the launcher activity from the package manager's launch intent, builds it with that intent
 * and sets it up, then prints what the start left behind. A NullPointerException from setup is
 * caught and printed as the package check's refusal. The later prints therefore still run on the
 * partly started activity. Nothing is asserted.
 */
package com.EvmeTia.modsmaps.city.City_Folders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.microsoft.appcenter.AppCenter;
import com.onesignal.OneSignal;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

// The start command (see README.md): launches the app as a tap on its icon does and prints what it showed and did.
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        // Null when no launcher activity is declared, and then the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("launch: " + launch);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        try
        {
            controller.setup();
        }
        catch (NullPointerException e)
        {
            System.out.println("the package check refused the start: " + e.getMessage());
        }
        Activity splash = controller.get();
        // The first child of the content frame, or null when no layout was set.
        System.out.println("layout: " + ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0));
        System.out.println("action bar showing: " + splash.getActionBar().isShowing());
        // null when no toast was shown.
        System.out.println("toast (shown when offline): " + ShadowToast.getTextOfLatestToast());
        System.out.println("analytics started with: " + Arrays.toString(AppCenter.services));
        System.out.println("push service: app id " + OneSignal.appId + ", project number " + OneSignal.projectNumber);
    }
}
