package c.text.core.util;

import android.text.TextUtils;

public class TextJoiner
{
    // the parts in order, with nothing between them
    public static String join(String... parts)
    {
        return TextUtils.join("", parts);
    }
}
