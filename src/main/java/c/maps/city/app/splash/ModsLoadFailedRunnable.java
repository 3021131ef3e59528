/*
 * Failure toast for a mods task, shown on the splash activity that the task holds.
 */
package c.maps.city.app.splash;

import com.EvmeTia.modsmaps.city.City_Folders.City_splash;

public class ModsLoadFailedRunnable extends LoadFailedRunnable
{
    public ModsLoadFailedRunnable(City_splash.ModsTask task)
    {
        super(task.splash);
    }
}
