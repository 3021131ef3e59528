/*
 * Sends one HTTP request with the params appended as a URL-encoded query string, and parses the
 * whole response body as one JSON object. Any IOException, including the one getInputStream throws
 * for an error status such as 404, and any body that is not a JSON object ends in a printed stack
 * trace and a null result.
 */
package c.maps.city.app.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpClient
{
    // requests url with the params as its query string; the body as JSON, or null when the request failed
    public JSONObject makeHttpRequest(String url, String method, HashMap params)
    {
        StringBuilder query = new StringBuilder();
        try
        {
            for (Object entry : params.entrySet())
            {
                Map.Entry param = (Map.Entry) entry;
                // The first pair opens the query with ? and later ones join with &, e.g. {q=a b}
                // gives ?q=a+b; pair order follows the HashMap's iteration.
                query.append(query.length() == 0 ? "?" : "&")
                        .append(URLEncoder.encode(String.valueOf(param.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
            connection.setRequestMethod(method);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream())
            {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; )
                {
                    body.write(buffer, 0, n);
                }
            }
            finally
            {
                connection.disconnect();
            }
            // A JSON array or an empty body throws JSONException here and also yields null.
            return new JSONObject(body.toString("UTF-8"));
        }
        catch (IOException | JSONException e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
