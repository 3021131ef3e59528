package c.maps.city.app.splash;

import com.EvmeTia.modsmaps.city.City_Folders.City_splash;

// shows the splash's network dialog, whose Retry re-runs the step that is due
public class NetworkDialogRunnable implements Runnable
{
    private final City_splash splash;

    public NetworkDialogRunnable(City_splash splash)
    {
        this.splash = splash;
    }

    @Override
    public void run()
    {
        splash.showNetworkDialog(splash);
    }
}
