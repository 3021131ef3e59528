/*
 * Network dialog runnable for a maps task, bound to the splash activity that the task holds.
 */
package c.maps.city.app.splash;

import com.EvmeTia.modsmaps.city.City_Folders.City_splash;

public class MapsOfflineRunnable extends NetworkDialogRunnable
{
    public MapsOfflineRunnable(City_splash.MapsTask task)
    {
        super(task.splash);
    }
}
