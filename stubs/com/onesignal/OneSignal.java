// Stand-in for the push-notification service: not rebuilt, it keeps its builder and the ids it is set up with.
package com.onesignal;

import android.content.Context;

public class OneSignal
{
    public enum OSInFocusDisplayOption { Notification }

    public static class Builder
    {
        public Context context;
        public boolean unsubscribeWhenNotificationsAreDisabled, displayOptionCarryOver;
        public OSInFocusDisplayOption displayOption;
    }

    // the builder of the current set-up
    public static Builder initBuilder = new Builder();
    public static String projectNumber, appId;

    public static Builder startInit(Context context)
    {
        Builder builder = new Builder();
        builder.context = context;
        return builder;
    }

    public static void init(Context context, String projectNumber, String appId)
    {
        OneSignal.projectNumber = projectNumber;
        OneSignal.appId = appId;
    }
}
