/*
 * Holds one app link as three public strings, package name, display name and link, and lets lists
 * of them travel in Intent extras as a Parcelable.
 */
package c.maps.city.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppLink implements Parcelable
{
    public String packageName, appName, link;

    public AppLink(String packageName, String appName, String link)
    {
        this.packageName = packageName;
        this.appName = appName;
        this.link = link;
    }

    public static final Creator<AppLink> CREATOR = new Creator<AppLink>()
    {
        @Override
        public AppLink createFromParcel(Parcel in)
        {
            // Reads in the same order writeToParcel writes; reordering either side swaps fields
            // without any error.
            return new AppLink(in.readString(), in.readString(), in.readString());
        }

        @Override
        public AppLink[] newArray(int size)
        {
            return new AppLink[size];
        }
    };

    @Override
    public int describeContents()
    {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeString(link);
    }
}
