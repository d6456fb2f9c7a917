/*
 * Holds one gallery folder's name, id, url and first image url as read-only strings, each tagged
 * with a JSON key. No setter or constructor here assigns them, so they stay null unless filled
 * from outside the class.
 */
package com.alveno.portal.models.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Folder {
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Url")
    @Expose
    private String url;
    @SerializedName("FirstImageUrl")
    @Expose
    private String firstImageUrl;

    public String getFirstImageUrl() {
        return firstImageUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field prints as the word null, e.g.
        // name='null'.
        return "Folder{" + "name='" + name + '\'' + ", id='" + id + '\'' + ", url='" + url + '\'' + ", firstImageUrl='" + firstImageUrl + '\'' + '}';
    }
}
