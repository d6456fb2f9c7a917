/*
 * Holds one gallery folder's name, id, url and first image url as read-only strings, each tagged
 * with a JSON key. No setter or constructor here assigns them, so they stay null unless filled
 * from outside the class.
 */
package com.alveno.portal.models.gallery;

import json.UserRemoteDataSource;
import com.google.gson.annotations.SerializedName;

public class Folder {
    @SerializedName("Name")
    @UserRemoteDataSource
    private String name;
    @SerializedName("Id")
    @UserRemoteDataSource
    private String id;
    @SerializedName("Url")
    @UserRemoteDataSource
    private String url;
    @SerializedName("FirstImageUrl")
    @UserRemoteDataSource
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
