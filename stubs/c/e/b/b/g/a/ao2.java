// Stand-in for the mobile-ads service: not rebuilt, it keeps the app id it is started with.
package c.e.b.b.g.a;

import android.content.Context;

public class ao2
{
    private static final ao2 instance = new ao2();

    public String appId;

    public static ao2 c()
    {
        return instance;
    }

    public void a(Context context, String appId, Object listener)
    {
        this.appId = appId;
    }
}
