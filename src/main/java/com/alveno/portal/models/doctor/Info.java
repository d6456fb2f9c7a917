/*
 * Holds a room listing entry made of a description, a room and a day. It also builds styled
 * display text in which the part after the description is bold.
 */
package com.alveno.portal.models.doctor;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info extends BaseObservable {
    @Expose @SerializedName("descr")
    private String descr;

    @Expose @SerializedName("room")
    private String room;

    @Expose @SerializedName("day")
    private String day;

    public String getDay() {
        return day;
    }

    /**
     * Joins descr and room with " - " and bolds everything from the end of descr to the end of the
     * text. For example, "Lab" and "5" give "Lab - 5" with " - 5" in bold. descr must be non-null,
     * because its length sets where the span starts.
     */
    public Spannable getDecrRoom() {
        final Spannable spannable = new SpannableString(descr + " - " + room);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), descr.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public String getDescr() {
        return descr;
    }

    public String getRoom() {
        return room;
    }
}
