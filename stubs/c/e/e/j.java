// Stand-in for the JSON serialiser: hands on to Gson.
package c.e.e;

import com.google.gson.Gson;

public class j
{
    public String a(Object src)
    {
        return new Gson().toJson(src);
    }
}
