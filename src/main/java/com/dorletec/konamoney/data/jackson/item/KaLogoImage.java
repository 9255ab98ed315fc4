package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A KA's logo: its path (under the list's resourceUrl) and its display size.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KaLogoImage implements Serializable {
    String url;
    int width;
    int height;

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
