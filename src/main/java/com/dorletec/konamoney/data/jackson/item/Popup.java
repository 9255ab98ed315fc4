package com.dorletec.konamoney.data.jackson.item;

import com.dorletec.konamoney.enums.ContentType2;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A popup banner: its image, and what tapping it opens (link type, link value, link image).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Popup implements Serializable {
    String imageUrl;
    String linkType;
    String linkData;
    LinkImage linkImage;

    public String getImageUrl() {
        return imageUrl;
    }

    /** The link type code converted on each call (UNKNOWN when not recognised). */
    public ContentType2 getLinkType() {
        return ContentType2.conv(linkType);
    }

    public String getLinkData() {
        return linkData;
    }

    public LinkImage getLinkImage() {
        return linkImage;
    }
}
