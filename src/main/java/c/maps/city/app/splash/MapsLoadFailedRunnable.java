/*
 * Failure toast for a maps task, shown on the splash activity that the task holds.
 */
package c.maps.city.app.splash;

import com.EvmeTia.modsmaps.city.City_Folders.City_splash;

public class MapsLoadFailedRunnable extends LoadFailedRunnable
{
    public MapsLoadFailedRunnable(City_splash.MapsTask task)
    {
        super(task.splash);
    }
}
