// Stand-in for the analytics and crash reporting service: not rebuilt, it keeps what it is started with.
package c.g.a;

import android.app.Application;

public class b_2
{
    private static final b_2 instance = new b_2();

    public Application application;
    public String appSecret;
    public Class[] services;

    public static b_2 e()
    {
        return instance;
    }

    public void a(Application application, String appSecret, Class[] services)
    {
        this.application = application;
        this.appSecret = appSecret;
        this.services = services;
    }
}
