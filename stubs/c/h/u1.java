// Stand-in for the push-notification service: not rebuilt, it keeps its builder and the ids it is set up with.
package c.h;

import android.content.Context;

public class u1
{
    public enum p { Notification }

    // notification opened handler
    public interface n { }

    // notification received handler
    public interface o { }

    public static class h
    {
        public Context a;
        public n b;
        public o c_4;
        public boolean g, i;
        public p j;
    }

    public static h I = new h();
    public static Context context;
    public static String projectNumber, appId;

    public static h f(Context context)
    {
        h builder = new h();
        builder.a = context;
        return builder;
    }

    public static void a(Context context, String projectNumber, String appId)
    {
        u1.context = context;
        u1.projectNumber = projectNumber;
        u1.appId = appId;
    }
}
