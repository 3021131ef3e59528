/*
 * Network dialog runnable for a mods task, bound to the splash activity that the task holds.
 */
package c.maps.city.app.splash;

import com.EvmeTia.modsmaps.city.City_Folders.City_splash;

public class ModsOfflineRunnable extends NetworkDialogRunnable
{
    public ModsOfflineRunnable(City_splash.ModsTask task)
    {
        super(task.splash);
    }
}
