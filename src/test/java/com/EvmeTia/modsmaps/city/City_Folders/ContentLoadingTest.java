/*
 * Runs City_splash's four loading tasks directly on an activity that was built but never created.
 * AsyncTask work runs on the calling thread, and a ContentServer answers from a temporary folder
 * that serve fills at each URL's path. Each test idles the main looper before checking
 * preferences, toasts, dialogs, started intents or the map screen's rows.
 */
package com.EvmeTia.modsmaps.city.City_Folders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.ListView;

import c.maps.city.app.data.JsonHttpClient;
import c.maps.city.app.data.model.AppLink;

import com.EvmeTia.modsmaps.city.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;

// the loading chain of City_splash against the content servers' stand-in, begun behind the package check
@RunWith(RobolectricTestRunner.class)
public class ContentLoadingTest
{
    private static final String SETTINGS = "https://links.example/items/app_links/GoogleCity.json";
    private static final String MAPS = "https://203.0.113.10/modi.json";
    private static final String MODS = "https://203.0.113.10/karty.json";
    private static final String LINKS = "https://links.example/download/app_links/links.json";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ContentServer server;
    private City_splash splash;

    @Before
    public void setUp() throws Exception
    {
        server = new ContentServer(folder.getRoot().toPath(), 18080);
        // Background work runs inline, so each request is done when execute returns; results
        // posted to the main looper wait for an idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        splash = Robolectric.buildActivity(City_splash.class).get();
    }

    @After
    public void tearDown()
    {
        server.stop();
    }

    private void serve(String url, String json) throws Exception
    {
        Path file = folder.getRoot().toPath().resolve(url.replaceFirst("^https?://[^/]+/", ""));
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    // the given {title, text} items, then fillers up to index 301, of which only 301 is past index 300
    private static String items(String... titlesAndTexts)
    {
        StringBuilder json = new StringBuilder("{\"maps\":[");
        for (int x = 0; x <= 301; x++)
        {
            // With six strings, x = 0 to 2 take the given titles and texts, and 3 to 301 get
            // Filler x, 302 entries in all.
            boolean given = 2 * x < titlesAndTexts.length;
            json.append(x == 0 ? "" : ",").append("{\"id\":\"").append(x)
                    .append("\",\"title\":\"").append(given ? titlesAndTexts[2 * x] : "Filler " + x)
                    .append("\",\"text\":\"").append(given ? titlesAndTexts[2 * x + 1] : "-")
                    .append("\",\"images\":[{\"url\":\"i\"}],\"downloads\":[{\"url\":\"d\"}]}");
        }
        return json.append("]}").toString();
    }

    private void serveMapsModsAndLinks() throws Exception
    {
        serve(MAPS, items("Old Town", "a quiet city", "City Park", "green", "Forest", "trees"));
        serve(MODS, items("Bus Mod", "buses for the city", "Lake", "water", "CITY Bus", "red"));
        // The first link names the app's own package; only the second is expected in the intent.
        serve(LINKS, "{\"links\":[{\"package\":\"com.EvmeTia.modsmaps.city\",\"text\":\"This app\",\"link\":\"a\"},"
                + "{\"package\":\"com.other.app\",\"text\":\"Other app\",\"link\":\"b\"}]}");
    }

    @Test
    public void settingsMapsModsAndLinksReachTheMapScreen() throws Exception
    {
        // Six string values. The whole default preferences map must equal this map, so each value
        // is expected to be stored as a string under its own key, with nothing else.
        Map<String, String> settings = Map.of("boolean", "true", "id", "app-id", "banner", "b", "Inter", "i",
                "Reward", "r", "Native", "n");
        serve(SETTINGS, "{\"city\":[" + new JSONObject(settings) + "]}");
        serveMapsModsAndLinks();

        // Only settings and maps are started here, yet mod and link rows still reach the screen,
        // so the chain is expected to go on from MapsTask by itself.
        splash.new SettingsTask().execute(new String[]{SETTINGS});
        splash.new MapsTask().execute(new String[]{MAPS});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(settings, PreferenceManager.getDefaultSharedPreferences(splash).getAll());
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(City_jhzhjev.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("lucky_forward", false));
        ArrayList<AppLink> appLinks = intent.getBundleExtra("args").getParcelableArrayList("appLinksForAds");
        assertEquals("com.other.app", appLinks.get(0).packageName);
        assertEquals(1, appLinks.size());
        assertTrue(splash.isFinishing());

        // Builds the map screen from the started intent; its rows come from the preferences the
        // chain saved, so this checks what was stored, not only what was sent.
        ListView list = Robolectric.buildActivity(City_jhzhjev.class, intent).setup().get().findViewById(R.id.list);
        List<Object> titles = new ArrayList<>();
        for (int x = 0; x < list.getAdapter().getCount(); x++)
        {
            titles.add(list.getAdapter().getItem(x));
        }
        // From each list only entries with city, in any case, in title or text appear, in reverse
        // of served order, then Filler 301; Forest, Lake and fillers 3 to 300 are absent.
        assertEquals(Arrays.asList("City Park", "Old Town", "Filler 301", "CITY Bus", "Bus Mod", "Filler 301",
                "Other app"), titles);
    }

    @Test
    public void theClientGivesNullForAMissingFileAndForABodyThatIsNotJson() throws Exception
    {
        // This file gets 200 with a body that is not JSON and fails at parsing, while missing.json
        // gets 404 and fails at reading.
        serve("https://203.0.113.10/bad.json", "not json");

        assertNull(new JsonHttpClient().makeHttpRequest("https://203.0.113.10/missing.json", "GET", new HashMap()));
        assertNull(new JsonHttpClient().makeHttpRequest("https://203.0.113.10/bad.json", "GET", new HashMap()));
    }

    @Test
    public void failedRequestsWhileOnlineTellThatTheDataCouldNotBeLoaded()
    {
        // Nothing is served, so every request gets 404 and each task sees null.
        splash.new SettingsTask().execute(new String[]{SETTINGS});
        splash.new MapsTask().execute(new String[]{MAPS});
        splash.new ModsTask().execute(new String[]{MODS});
        splash.new LinksTask().execute(new String[]{LINKS});
        shadowOf(Looper.getMainLooper()).idle();

        // One toast per task and no network dialog, since the device counts as online here.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals(splash.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void offlineTheNetworkDialogRetriesTheDueStepOpensSettingsAndComesBackWhenCancelled() throws Exception
    {
        // With no active network, execute shows the network dialog at once, before any idle.
        shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash.new MapsTask().execute(new String[]{MAPS});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.jvzazr), shadowOf(dialog).getMessage().toString());

        // Cancelling must not dismiss it: after the idle the dialog is expected to be showing.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        // Files appear only now, so the retry from the positive button, not the first try, reaches
        // the map screen.
        serveMapsModsAndLinks();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(City_jhzhjev.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Offline, a bad URL still brings the network dialog rather than a toast; its negative
        // button opens the wireless settings.
        splash.new LinksTask().execute(new String[]{"https://links.example/missing.json"});
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Settings recreates the splash, whose onCreate the package check refuses
        assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
    }
}
