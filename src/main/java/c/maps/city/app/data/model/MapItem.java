/*
 * Plain holder for one entry with image URLs, name, description, download URLs and id; the
 * constructor keeps the given list and array themselves, not copies.
 */
package c.maps.city.app.data.model;

import java.util.ArrayList;

public class MapItem
{
    public ArrayList<String> imageUrls;
    public String name, description, id;
    public String[] downloadUrls;

    public MapItem(ArrayList<String> imageUrls, String name, String description, String[] downloadUrls, String id)
    {
        this.imageUrls = imageUrls;
        this.name = name;
        this.description = description;
        this.downloadUrls = downloadUrls;
        this.id = id;
    }
}
