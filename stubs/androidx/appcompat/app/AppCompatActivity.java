// Stand-in for the compat activity base class: an android.app.Activity whose getSupportActionBar() gives its action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity
{
    // the action bar, or null when the theme has none
    public ActionBar getSupportActionBar()
    {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
