/*
 * Runs the splash screen: it sets up the full-screen window and SDKs, then loads remote JSON in a
 * fixed chain of background tasks before opening City_jhzhjev. SettingsTask runs alongside and
 * only stores ad settings in default preferences. The main chain is MapsTask, then ModsTask, then
 * LinksTask, and each one is started from the previous one's onPostExecute only when that download
 * succeeded. The tasks share the activity's item lists, appLinks and loadStep, which records the
 * last finished stage so the offline dialog can retry from there. After the links load,
 * launchMapActivity merges the lists, saves them as JSON and starts the next screen.
 */
package com.EvmeTia.modsmaps.city.City_Folders;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import c.maps.city.app.consent.ConsentHelper;
import c.maps.city.app.data.JsonHttpClient;
import c.maps.city.app.data.model.AppLink;
import c.maps.city.app.data.model.MapItem;
import c.maps.city.app.splash.LinksLoadFailedRunnable;
import c.maps.city.app.splash.LinksOfflineRunnable;
import c.maps.city.app.splash.MapsLoadFailedRunnable;
import c.maps.city.app.splash.MapsOfflineRunnable;
import c.maps.city.app.splash.ModsLoadFailedRunnable;
import c.maps.city.app.splash.ModsOfflineRunnable;
import c.maps.city.app.splash.SettingsLoadFailedRunnable;
import c.text.core.util.TextJoiner;

import com.EvmeTia.modsmaps.city.City_jdze.City_kjjkdzef;
import com.EvmeTia.modsmaps.city.R;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.onesignal.OneSignal;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class City_splash extends AppCompatActivity
{

    /**
     * Filled by MapsTask and ModsTask, and null until the matching task succeeds.
     * launchMapActivity later appends the secondary and extra lists onto each primary list.
     */
    public ArrayList<MapItem> mapsPrimary,mapsSecondary,mapsExtra,modsPrimary,modsSecondary,modsExtra;
    /**
     * Matched against item titles and descriptions to sort items into lists. The constructor gives
     * keywordA and keywordG the category text and every other keyword the keywordSource text.
     */
    public String keywordA,keywordC,keywordD,keywordE,keywordF,keywordG,keywordH,keywordI,keywordJ;
    public ArrayList<AppLink> appLinks;

    // category
    public String category = "city";

    // loading stage: 1 = maps loaded, 2 = mods loaded, 3 = app links loaded
    public int loadStep = 0;

    public String keywordSource= "ABVGDEEZG";
    /**
     * Static, so it keeps the last activity's default preferences after this instance is gone; it
     * is assigned in onCreate.
     */
    public static SharedPreferences prefs;
    /**
     * Field initializers run before this body, so category and keywordSource already hold their
     * values when they are copied here.
     */
    public City_splash()
    {
        keywordA = category;
        keywordC = keywordSource;
        keywordD = keywordSource;
        keywordE = keywordSource;
        keywordF = keywordSource;
        keywordG = category;
        keywordH = keywordSource;
        keywordI = keywordSource;
        keywordJ = keywordSource;
    }
    /**
     * Reached from LinksTask.onPostExecute once the links are processed. The argument must be an
     * instance whose map and mod lists are already filled.
     */
    public static void proceedToMaps(City_splash context) {


        context.launchMapActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_uygzieyzgu);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.hide();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // This is only a short notice. Loading still starts below, where the offline case opens
        // the retry dialog instead.
        if (!isNetworkAvailable())
        {
            Toast.makeText(City_splash.this,getString(R.string.jvzazr), Toast.LENGTH_SHORT).show();
        }


        AppCenter.start(this.getApplication(), "YOUR_APPCENTER_APP_SECRET", new Class[] {
                Analytics.class, Crashes.class});

        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.displayOptionCarryOver = false;
        builder.displayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.unsubscribeWhenNotificationsAreDisabled = true;

        // If an earlier builder asked to carry its display option over, that option replaces the
        // Notification default set above.
        if (OneSignal.initBuilder.displayOptionCarryOver)
            builder.displayOption = OneSignal.initBuilder.displayOption;
        OneSignal.initBuilder = builder;

        // The context is read out of the builder and the field is cleared before init uses it.
        Context context = OneSignal.initBuilder.context;
        OneSignal.initBuilder.context = null;
        // Any failure here is caught and only printed, so startup goes on without push setup. This
        // includes a missing meta-data bundle, which makes getString throw.
        try {
            ApplicationInfo ai;
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String project_number = bundle.getString("onesignal_google_project_number");
            String app_id = bundle.getString("onesignal_app_id");
            // Keeps the value from index 4 on. For example, a 10-character value becomes its last
            // 6 characters, while values of 4 characters or fewer pass unchanged.
            if (project_number != null && project_number.length() > 4)
                project_number = project_number.substring(4, project_number.length());
            OneSignal.init(context, project_number, app_id);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // the decrypted value must be this app's package name
        e.a.c.a.f enc = new e.a.c.a.f();
        enc.d.a("PBEWithMD5AndDES");
        enc.d.b("YOUR_ENCRYPTION_PASSWORD");
        String res = enc.a("aA/lL2U+vMRuw2U75RgK2ys1pt9yOeSBZgsyJ4cuugV/2frKAhSR2tg8J588hFaZ");
        String startPkgName = res;
        // A mismatch makes throw null raise a NullPointerException, which ends onCreate with a
        // crash before any loading starts.
        if (!startPkgName.equals(getPackageName())) {
            throw null;
        }


        // Runs in parallel with the maps chain and does not feed it; it only writes ad settings to
        // default preferences.
        new SettingsTask().execute(new String[]{"https://links.example/items/app_links/GoogleCity.json"});
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The settings task above finishes on the main thread only after onCreate returns, so this
        // reads what an earlier launch stored. On a first run it is the default "false", and the
        // ad SDK and consent steps below are skipped.
        String value = prefs.getString("boolean", "false");

        if (value.equals("true")) {



            // The ad app id is read under the key "id" from City_kjjkdzef.preferences, with an
            // empty string if it is unset.
            MobileAds.initialize(this, City_kjjkdzef.preferences.getString("id", ""));


        }

        if (value.equals("true")) {
            ConsentHelper.init(this);
            // The listener callbacks are empty, so the consent result changes nothing in this
            // activity.
            ConsentHelper.requestConsent(this, new ConsentHelper.ConsentListener() {

                @Override
                public void onConsentGiven() {
                }

                @Override
                public void onConsentDenied() {
                }

                @Override
                public void onConsentUnknown() {
                }
            });

        }

        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false);




        // Starts the maps, mods and links chain. When offline, the dialog lets the user retry from
        // loadStep, which is still 0 here.
        if (isNetworkAvailable())
        {
            new MapsTask().execute(new String[]{"https://203.0.113.10/modi.json"});
        }
        else
        {
            showNetworkDialog(this);
        }
    }

    // for launching map activity,also delivering arguments to it
    public final void launchMapActivity()
    {
        Intent intent = new Intent(this,City_jhzhjev.class);
        intent.putExtra("lucky_forward", true);

        Bundle bundle = new Bundle();

        // addAll changes the fields in place, so the primary list ends up as primary, then
        // secondary, then extra items; calling this twice would append them again. Both lists must
        // be non-null, which holds only after MapsTask and ModsTask have both succeeded.
        mapsPrimary.addAll(mapsSecondary);
        mapsPrimary.addAll(mapsExtra);
        modsPrimary.addAll(modsSecondary);
        modsPrimary.addAll(modsExtra);

        // The lists go through SharedPreferences as Gson JSON rather than through the intent.
        // apply writes to disk asynchronously, but the new values are visible at once to readers
        // of the same preferences file.
        SharedPreferences sharedPreferences = getSharedPreferences("mapFrag",MODE_PRIVATE);
        sharedPreferences.edit()
                .putString("mapFrag",new Gson().toJson(mapsPrimary))
                .putString("modFrag",new Gson().toJson(modsPrimary))
                .apply();

        // appLinks may be null if links parsing failed before the list was created; the bundle
        // then carries null under this key.
        bundle.putParcelableArrayList("appLinksForAds",appLinks);

        intent.putExtra("args",bundle);
        startActivity(intent);
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    /**
     * Returns true as soon as any reported network is in the CONNECTED state. It returns false
     * when none is, or when no ConnectivityManager is available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] infos = cm.getAllNetworkInfo();
            for (NetworkInfo ni : infos) {
                if (ni.getState() == NetworkInfo.State.CONNECTED)
                    return true;
            }

        }
        return false;
    }


    /**
     * A non-cancelable prompt: the positive button retries the stage after the last finished one,
     * and the negative button opens wireless settings.
     */
    public void showNetworkDialog(Activity context) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                .setMessage(getString(R.string.jvzazr))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.iuhzadazeraza), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // loadStep 0 means nothing is loaded yet, 1 means maps are done and 2
                        // means mods are done. At 3 every stage has finished and the button does
                        // nothing.
                        if (loadStep == 0) {
                            new MapsTask().execute(new String[]{TextJoiner.join("https://", "203.0.113.10", "/modi.json")});
                        } else if (loadStep == 1) {
                            new ModsTask().execute(new String[]{TextJoiner.join("https://", "203.0.113.10", "/karty.json")});
                        }else if (loadStep == 2){
                            new LinksTask().execute(new String[]{"https://links.example/download/app_links/links.json"});
                        }
                    }
                })
                .setNegativeButton(getString(R.string.jhvafazt), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // recreate restarts the activity, so onCreate runs again on a new instance
                        // with loadStep back at 0, and every stage starts over, settings included.
                        startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                        recreate();
                    }
                });
        final android.app.AlertDialog dialog = builder.create();

        // While the device is still offline, a cancel shows the same dialog again.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (!isNetworkAvailable()) {
                    dialog.show();
                }

            }
        });

        dialog.show();
    }

    /**
     * Downloads the ad settings JSON. Unlike the other tasks, it neither advances loadStep nor
     * starts another task, and when offline it posts nothing.
     */
    public class SettingsTask extends AsyncTask
    {
        public String jsonResult = null;
        public City_splash splash = City_splash.this;

        @Override
        public Object doInBackground(Object[] params)
        {
            // The caller passes a String array, so the cast holds, and only the first URL is
            // fetched.
            String urls[] = (String[]) params;
            JSONObject jsonObject = new JsonHttpClient()
                    .makeHttpRequest(urls[0], "GET", new HashMap());
            if (jsonObject != null) {
                jsonResult = jsonObject.toString();
            }

            else {
                if (isNetworkAvailable()) {
                    // The runnable receives this task and runs on the main thread, because
                    // doInBackground cannot touch the UI.
                    runOnUiThread(new SettingsLoadFailedRunnable(this));
                }
            }
            return jsonResult;
        }

        @Override
        public void onPostExecute(Object jsonResult)
        {
            super.onPostExecute(jsonResult);

            // Reads the field set in doInBackground, which holds the same value as the passed
            // result.
            if (this.jsonResult != null)
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(this.jsonResult);
                    JSONArray jsonArray = jsonObject.getJSONArray("city");

                    // Each element writes the same six keys, so with several elements the last
                    // one's values win. A missing key throws JSONException, which stops the loop
                    // and leaves earlier writes in place.
                    for (int x = 0; x < jsonArray.length(); x++)
                    {

                        JSONObject object = jsonArray.getJSONObject(x);
                        String id = object.getString("boolean");

                        PreferenceManager.getDefaultSharedPreferences(City_splash.this).edit().putString("boolean", id).apply();

                        String id1 = object.getString("id");
                        PreferenceManager.getDefaultSharedPreferences(City_splash.this).edit().putString("id", id1).apply();

                        String id2 = object.getString("banner");
                        PreferenceManager.getDefaultSharedPreferences(City_splash.this).edit().putString("banner", id2).apply();

                        String id3 = object.getString("Inter");
                        PreferenceManager.getDefaultSharedPreferences(City_splash.this).edit().putString("Inter", id3).apply();

                        String id4 = object.getString("Reward");
                        PreferenceManager.getDefaultSharedPreferences(City_splash.this).edit().putString("Reward", id4).apply();

                        String id5 = object.getString("Native");
                        PreferenceManager.getDefaultSharedPreferences(City_splash.this).edit().putString("Native", id5).apply();

                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Last stage: downloads the promoted-app list, and on success sets loadStep to 3 and moves on
     * to the map screen.
     */
    public class LinksTask extends AsyncTask
    {

        public String jsonResult = null;
        public City_splash splash = City_splash.this;

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] params)
        {
            String urls[] = (String[]) params;
            JSONObject jsonObject = new JsonHttpClient()
                    .makeHttpRequest(urls[0], "GET", new HashMap());
            if (jsonObject != null) {
                jsonResult = jsonObject.toString();
            }
            else {
                if (isNetworkAvailable()) {
                    runOnUiThread(new LinksLoadFailedRunnable(this));
                } else {
                    runOnUiThread(new LinksOfflineRunnable(this));
                }
            }
            return jsonResult;
        }

        @Override
        public void onCancelled()
        {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Object jsonResult)
        {
            // On a failed download nothing happens here and the chain stops; the runnables posted
            // from doInBackground receive the task instead.
            if (this.jsonResult != null)
            {
                try {
                    loadStep = 3;
                    JSONObject jsonObject = new JSONObject((String) jsonResult);
                    JSONArray jsonArray = jsonObject.getJSONArray("links");
                    // Created only after the "links" array is found, so a missing array leaves
                    // appLinks as it was, which is null on a first pass.
                    appLinks = new ArrayList<>();

                    for (int x = 0; x < jsonArray.length(); x++) {

                        JSONObject object = jsonArray.getJSONObject(x);
                        String packageName = object.getString("package");
                        String appName = object.getString("text");
                        String appLink = object.getString("link");

                        // Entries for this app's own package are dropped, compared ignoring case.
                        if (!packageName.equalsIgnoreCase(getPackageName())) {
                            appLinks.add(new AppLink(packageName, appName, appLink));
                        }
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                // Called even when parsing threw, so the app moves on with whatever links were
                // read.
                proceedToMaps(City_splash.this);
            }
        }

    }

    /**
     * First stage: downloads the maps JSON and sorts the entries into three lists by keyword
     * matches in title and description.
     */
    public class MapsTask extends AsyncTask
    {
        public String jsonResult = null;
        public City_splash splash = City_splash.this;
        @Override
        public Object doInBackground(Object[] params)
        {
            String urls[] = (String[]) params;
            JSONObject jsonObject = new JsonHttpClient()
                    .makeHttpRequest(urls[0], "GET", new HashMap());
            // null when the request failed
            if (jsonObject != null) {
                jsonResult = jsonObject.toString();
            }
            else {
                if (isNetworkAvailable()) {
                    runOnUiThread(new MapsLoadFailedRunnable(this));
                } else {
                    runOnUiThread(new MapsOfflineRunnable(this));
                }
            }

            return jsonResult;
        }

        @Override
        public void onCancelled()
        {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Object ignore)
        {
            if (jsonResult != null)
            {
                try {
                    // Set before parsing, so a parse error still counts the stage as done, and a
                    // later retry starts at mods.
                    loadStep = 1;
                    // Fresh lists are made on every success, so a retried run does not keep items
                    // from an earlier one.
                    mapsPrimary = new ArrayList<>();
                    mapsSecondary = new ArrayList<>();
                    mapsExtra = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(jsonResult);
                    JSONArray jsonArray = jsonObject.getJSONArray("maps");

                    // Each entry needs images, id, title, downloads and text. A missing field
                    // throws JSONException and ends the loop, keeping the entries already sorted.
                    for (int x = 0; x < jsonArray.length(); x++) {
                        ArrayList<String> imageUrls = new ArrayList<>();
                        JSONObject object = jsonArray.getJSONObject(x);
                        JSONArray imagesArray = object.getJSONArray("images");
                        for (int o = 0; o < imagesArray.length(); o++) {
                            JSONObject imagesObject = imagesArray.getJSONObject(o);
                            imageUrls.add(imagesObject.getString("url"));

                        }

                        String id = object.getString("id");
                        String name = object.getString("title");
                        JSONArray downloadArray = object.getJSONArray("downloads");
                        String downloadUrls[] = new String[downloadArray.length()];
                        for (int o = 0; o < downloadArray.length(); o++) {
                            JSONObject downloadObject = downloadArray.getJSONObject(o);
                            downloadUrls[o] = downloadObject.getString("url");

                        }

                        String description = object.getString("text");

                        // Case-insensitive title match. With keywordG as "city", a title "City
                        // Park" becomes "city park" and goes to mapsPrimary.
                        if (name.toLowerCase().contains(keywordG.toLowerCase())
                                || name.toLowerCase().contains(keywordH.toLowerCase())
                                || name.toLowerCase().contains(keywordI.toLowerCase())) {

                            MapItem maps = new MapItem(imageUrls, name, description, downloadUrls, id);
                            mapsPrimary.add(maps);

                        } else if (!name.toLowerCase().contains(keywordJ.toLowerCase())) {
                            // Secondary items mention a keyword in the description while the title
                            // contains none of them.
                            if ((description.toLowerCase().contains(keywordG)
                                    || description.toLowerCase().contains(keywordH)
                                    || description.toLowerCase().contains(keywordI)
                                    || description.toLowerCase().contains(keywordJ))
                                    && (!name.toLowerCase().contains(keywordG)
                                    && !name.toLowerCase().contains(keywordH)
                                    && !name.toLowerCase().contains(keywordI)
                                    && !name.toLowerCase().contains(keywordJ))) {

                                MapItem maps = new MapItem(imageUrls, name, description, downloadUrls, id);
                                mapsSecondary.add(maps);

                            }else if (x>300 && x<480){
                                // This fallback keeps only entries at index 301 through 479, so
                                // mapsExtra holds at most 179 items, and a list of 301 entries or
                                // fewer adds nothing here.
                                MapItem maps = new MapItem(imageUrls, name, description, downloadUrls, id);
                                mapsExtra.add(maps);
                            }
                        }
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                // Reached even after a parse error, with the lists holding what was sorted so far.
                new ModsTask().execute(new String[]{"https://203.0.113.10/karty.json"});
            }
        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
        }
    }
    /**
     * Second stage: parses the mods JSON the same way MapsTask parses maps, also reading a "maps"
     * array, but uses keywords A, C, D, E and F. Success sets loadStep to 2 and starts LinksTask.
     */
    public class ModsTask extends AsyncTask
    {
        public String jsonResult = null;
        public City_splash splash = City_splash.this;

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] params)
        {
            String urls[] = (String[]) params;
            JSONObject jsonObject = new JsonHttpClient()
                    .makeHttpRequest(urls[0], "GET", new HashMap());
            if (jsonObject != null) {
                jsonResult = jsonObject.toString();
            }
            else {
                if (isNetworkAvailable()) {
                    runOnUiThread(new ModsLoadFailedRunnable(this));
                } else {
                    runOnUiThread(new ModsOfflineRunnable(this));
                }
            }
            return jsonResult;
        }

        @Override
        public void onCancelled()
        {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Object jsonResult)
        {

            if (this.jsonResult != null)
            {
                try {
                    loadStep = 2;
                    modsPrimary = new ArrayList<>();
                    modsSecondary = new ArrayList<>();
                    modsExtra = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(this.jsonResult);
                    JSONArray jsonArray = jsonObject.getJSONArray("maps");

                    for (int x = 0; x < jsonArray.length(); x++) {

                        ArrayList<String> imageUrls = new ArrayList<>();
                        JSONObject object = jsonArray.getJSONObject(x);

                        JSONArray imagesArray = object.getJSONArray("images");
                        for (int o = 0; o < imagesArray.length(); o++) {
                            JSONObject imagesObject = imagesArray.getJSONObject(o);
                            imageUrls.add(imagesObject.getString("url"));

                        }

                        String id = object.getString("id");
                        String name = object.getString("title");

                        JSONArray downloadArray = object.getJSONArray("downloads");
                        String downloadUrls[] = new String[downloadArray.length()];
                        for (int o = 0; o < downloadArray.length(); o++) {
                            JSONObject downloadObject = downloadArray.getJSONObject(o);
                            downloadUrls[o] = downloadObject.getString("url");

                        }
                        String description = object.getString("text");

                        // The title is lowercased and the keywords are used as stored. With
                        // keywordA as "city", the title "City Tower" becomes "city tower" and
                        // lands in modsPrimary.
                        if (name.toLowerCase().contains(keywordA)
                                || name.toLowerCase().contains(keywordC)
                                || name.toLowerCase().contains(keywordD)
                                || name.toLowerCase().contains(keywordE)) {
                            MapItem maps = new MapItem(imageUrls, name, description, downloadUrls, id);
                            modsPrimary.add(maps);

                        } else if (!name.toLowerCase().contains(keywordF)) {
                            if ((description.toLowerCase().contains(keywordA)
                                    || description.toLowerCase().contains(keywordC)
                                    || description.toLowerCase().contains(keywordD)
                                    || description.toLowerCase().contains(keywordE)
                                    || description.toLowerCase().contains(keywordF))
                                    && (!name.toLowerCase().contains(keywordA)
                                    &&  !name.toLowerCase().contains(keywordC)
                                    &&  !name.toLowerCase().contains(keywordD)
                                    &&  !name.toLowerCase().contains(keywordE)
                                    &&  !name.toLowerCase().contains(keywordF))) {

                                MapItem maps = new MapItem(imageUrls, name, description, downloadUrls, id);
                                modsSecondary.add(maps);

                            }else if (x>300 && x<480){
                                // Uses the same index window as MapsTask: only entries 301 through
                                // 479 can fall back into modsExtra.
                                MapItem maps = new MapItem(imageUrls, name, description, downloadUrls, id);
                                modsExtra.add(maps);
                            }
                        }

                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                // Started even if parsing threw. On a failed download it is not started, and the
                // chain stops here.
                new LinksTask().execute(new String[]{"https://links.example/download/app_links/links.json"});
            }
        }
    }
}
