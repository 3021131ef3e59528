/*
 * Failure toast for a settings task, shown on the splash activity that the task holds.
 */
package c.maps.city.app.splash;

import com.EvmeTia.modsmaps.city.City_Folders.City_splash;

public class SettingsLoadFailedRunnable extends LoadFailedRunnable
{
    public SettingsLoadFailedRunnable(City_splash.SettingsTask task)
    {
        super(task.splash);
    }
}
