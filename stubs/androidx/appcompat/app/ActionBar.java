// Stand-in for the compat action bar: hands on to android.app.ActionBar.
package androidx.appcompat.app;

public class ActionBar
{
    private final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar)
    {
        this.actionBar = actionBar;
    }

    public void hide()
    {
        actionBar.hide();
    }
}
