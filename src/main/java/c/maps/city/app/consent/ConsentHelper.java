/*
 * Keeps the personalised-ads answer in one static Boolean. init loads it from the default shared
 * preferences, and requestConsent either reports it at once or fills it in through a yes/no
 * dialog. A cancelled dialog stores nothing, so the next request asks again.
 */
package c.maps.city.app.consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.EvmeTia.modsmaps.city.R;

// asks once whether ads may be personalised, and keeps the answer in the default preferences
public class ConsentHelper
{
    public interface ConsentListener
    {
        void onConsentGiven();

        void onConsentDenied();

        void onConsentUnknown();
    }

    /**
     * Key for both the read in init and the write on click; renaming it makes every stored answer
     * look absent.
     */
    private static final String KEY = "personalised_ads";

    // the stored answer; null while none was given
    private static Boolean consent;

    public static void init(Activity activity)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // contains comes first because getBoolean alone would turn a missing key into false, a
        // denial, and the dialog would then never show.
        consent = prefs.contains(KEY) ? prefs.getBoolean(KEY, false) : null;
    }

    public static void requestConsent(final Activity activity, final ConsentListener listener)
    {
        if (consent != null)
        {
            report(listener);
            return;
        }
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Both buttons share this listener, so any button but the positive one counts as a
                // denial.
                consent = which == DialogInterface.BUTTON_POSITIVE;
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(KEY, consent).apply();
                report(listener);
            }
        };
        new AlertDialog.Builder(activity)
                .setMessage(R.string.consent_question)
                .setPositiveButton(android.R.string.yes, answer)
                .setNegativeButton(android.R.string.no, answer)
                .setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                    @Override
                    public void onCancel(DialogInterface dialog)
                    {
                        listener.onConsentUnknown();
                    }
                })
                .show();
    }

    private static void report(ConsentListener listener)
    {
        // Unboxing needs a non-null field; both callers reach here only after the field was
        // checked or set.
        if (consent)
        {
            listener.onConsentGiven();
        }
        else
        {
            listener.onConsentDenied();
        }
    }
}
