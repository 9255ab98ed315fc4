package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * An image of a response: its (relative) url and size. getUrl prefixes the url with the
 * resource base set through setPreFix.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Image implements Serializable {
    String url;
    int width;
    int height;
    String preFix = "";

    public String getUrl() {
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
}
