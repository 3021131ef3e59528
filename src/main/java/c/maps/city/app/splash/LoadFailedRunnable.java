/*
 * When run, shows a short toast with the load_failed text on the given splash activity; post it to
 * the main thread, since a toast needs a Looper.
 */
package c.maps.city.app.splash;

import android.widget.Toast;

import com.EvmeTia.modsmaps.city.City_Folders.City_splash;
import com.EvmeTia.modsmaps.city.R;

// tells that the data could not be loaded
public class LoadFailedRunnable implements Runnable
{
    private final City_splash splash;

    public LoadFailedRunnable(City_splash splash)
    {
        this.splash = splash;
    }

    @Override
    public void run()
    {
        Toast.makeText(splash, splash.getString(R.string.load_failed), Toast.LENGTH_SHORT).show();
    }
}
