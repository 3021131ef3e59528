// Stand-in for the compat activity base class: an android.app.Activity whose l() gives its action bar.
package b.b.k;

import android.app.Activity;

public class l extends Activity
{
    // the action bar, or null when the theme has none
    public a_2 l()
    {
        return getActionBar() == null ? null : new a_2(getActionBar());
    }
}
