/*
 * Failure toast for a links task, shown on the splash activity that the task holds.
 */
package c.maps.city.app.splash;

import com.EvmeTia.modsmaps.city.City_Folders.City_splash;

public class LinksLoadFailedRunnable extends LoadFailedRunnable
{
    public LinksLoadFailedRunnable(City_splash.LinksTask task)
    {
        super(task.splash);
    }
}
