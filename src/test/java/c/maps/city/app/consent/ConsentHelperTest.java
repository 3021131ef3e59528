/*
 * Runs the consent helper through one full cycle: a cancelled dialog, a positive click, and a
 * fresh init that finds the saved answer. The listener records each callback as a word, so the
 * last assert checks both which callbacks ran and their order.
 */
package c.maps.city.app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentHelperTest
{
    private final List<String> answers = new ArrayList<>();

    private final ConsentHelper.ConsentListener listener = new ConsentHelper.ConsentListener()
    {
        @Override
        public void onConsentGiven()
        {
            answers.add("given");
        }

        @Override
        public void onConsentDenied()
        {
            answers.add("denied");
        }

        @Override
        public void onConsentUnknown()
        {
            answers.add("unknown");
        }
    };

    @Test
    public void theDialogAsksOnceAndCancellingLeavesTheAnswerUnknown()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentHelper.init(activity);
        ConsentHelper.requestConsent(activity, listener);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.cancel();
        // Idles the main looper so the queued cancel message reaches the listener.
        shadowOf(Looper.getMainLooper()).idle();

        // Clears the recorded dialog, so the next lookup gives the new one, or null when none was
        // shown.
        ShadowAlertDialog.reset();
        ConsentHelper.requestConsent(activity, listener);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlertDialog.reset();
        // Reloads from preferences; the saved true is found, so no dialog is built and given is
        // reported at once.
        ConsentHelper.init(activity);
        ConsentHelper.requestConsent(activity, listener);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Arrays.asList("unknown", "given", "given"), answers);
    }
}
