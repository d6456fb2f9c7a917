/*
 * Gson model holding a single HTML string from the "html" key, available to data binding for
 * reading only.
 */
package com.alveno.portal.models.doctor;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkTime extends BaseObservable {
    @Expose
    @SerializedName("html")
    private String html;

    public String getHtml() {
        return html;
    }
}
