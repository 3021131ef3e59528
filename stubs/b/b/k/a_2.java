// Stand-in for the compat action bar: hands on to android.app.ActionBar.
package b.b.k;

import android.app.ActionBar;

public class a_2
{
    private final ActionBar actionBar;

    public a_2(ActionBar actionBar)
    {
        this.actionBar = actionBar;
    }

    public void e()
    {
        actionBar.hide();
    }
}
