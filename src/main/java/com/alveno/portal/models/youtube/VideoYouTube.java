/*
 * Mutable video entry made of a URL and a title, with the annotation keys "VideoUrl" and "Title"
 * on its fields, which moves between Android components as a Parcelable. The no-argument
 * constructor leaves both fields null until the setters run, while the Parcel constructor rebuilds
 * both strings in the order writeToParcel wrote them.
 */
package com.alveno.portal.models.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoYouTube implements Parcelable {

    @Expose @SerializedName("VideoUrl") private String video_url;
    @Expose @SerializedName("Title") private String title;

    public VideoYouTube(String video_url, String title) {
        this.video_url = video_url;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public String toString() {
        // Text form for logging; a null field prints as the word null inside the quotes, for
        // example title='null'.
        return "VideoYouTube{" +
                "video_url='" + video_url + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // URL is written before title, and the Parcel constructor reads them in that same order.
        parcel.writeString(video_url);
        parcel.writeString(title);
    }

    /**
     * Leaves video_url and title null until setVideo_url and setTitle are called.
     */
    public VideoYouTube() {
    }

    public static final Parcelable.Creator<VideoYouTube> CREATOR =
            new Parcelable.Creator<VideoYouTube>() {

                @Override
                public VideoYouTube createFromParcel(Parcel parcel) {
                    return new VideoYouTube(parcel);
                }

                @Override
                public VideoYouTube[] newArray(int i) {
                    return new VideoYouTube[i];
                }
            };

    protected VideoYouTube(Parcel parcel) {
        video_url = parcel.readString();
        title = parcel.readString();
    }
}
