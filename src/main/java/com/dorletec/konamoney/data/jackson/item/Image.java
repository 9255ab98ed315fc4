/*
 * Holds one image's url, width and height as read from JSON, with unknown keys ignored. It also
 * travels between Android components as a Parcelable, and Image(Parcel) must read the fields in
 * the order writeToParcel writes them.
 */
package com.dorletec.konamoney.data.jackson.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * An image of a response: its (relative) url and size. getUrl prefixes the url with the
 * resource base set through setPreFix.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Image implements Serializable, Parcelable {
    String url;
    int width;
    int height;
    String preFix = "";

    public String getUrl() {
        // Gives prefix plus path: with preFix "a/" and url "b.png" this returns "a/b.png", and a
        // null url returns only the prefix.
        return preFix + (url == null ? "" : url);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setPreFix(String preFix) {
        this.preFix = preFix == null ? "" : preFix;
    }

    /**
     * Jackson builds instances through this no-argument constructor.
     */
    public Image() {}

    public Image(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
        // preFix goes into the parcel too, so a restored copy builds the same full url.
        preFix = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order Image(Parcel) reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(preFix);
    }

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
