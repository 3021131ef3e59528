/*
 * Network dialog runnable for a links task, bound to the splash activity that the task holds.
 */
package c.maps.city.app.splash;

import com.EvmeTia.modsmaps.city.City_Folders.City_splash;

public class LinksOfflineRunnable extends NetworkDialogRunnable
{
    public LinksOfflineRunnable(City_splash.LinksTask task)
    {
        super(task.splash);
    }
}
