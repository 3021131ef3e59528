/*
 * Reads everything once in onCreate into one list of strings, shown by a plain one-line
 * ArrayAdapter. The list holds the name of each object in the JSON arrays stored under mapFrag and
 * modFrag in the private mapFrag preferences file, then the appName of each AppLink in the
 * intent's args bundle.
 */
package com.EvmeTia.modsmaps.city.City_Folders;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import c.maps.city.app.data.model.AppLink;

import com.EvmeTia.modsmaps.city.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

// the map screen: the titles of the maps, then of the mods, then the names of the app links
public class City_jhzhjev extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_jhzhjev);
        ArrayList<String> titles = new ArrayList<>();
        SharedPreferences sharedPreferences = getSharedPreferences("mapFrag", MODE_PRIVATE);
        try
        {
            for (String key : new String[]{"mapFrag", "modFrag"})
            {
                // A missing key reads as an empty array, so a screen opened before any data is
                // saved just has fewer rows.
                JSONArray items = new JSONArray(sharedPreferences.getString(key, "[]"));
                for (int x = 0; x < items.length(); x++)
                {
                    // Each object needs a name; the first bad entry or array ends all JSON
                    // reading, mods included, but keeps the rows already added.
                    titles.add(items.getJSONObject(x).getString("name"));
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        Bundle args = getIntent().getBundleExtra("args");
        // No args bundle, or no appLinksForAds list in it, adds no link rows.
        ArrayList<AppLink> appLinks = args == null ? null : args.<AppLink>getParcelableArrayList("appLinksForAds");
        if (appLinks != null)
        {
            for (AppLink appLink : appLinks)
            {
                titles.add(appLink.appName);
            }
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }
}
