/*
 * Holds one delivery category from JSON, with its identifier, display name, image, two links and
 * sort key. Only the identifier and display name have setters, so code can re-key or rename a
 * category after parsing while the rest stays as received.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryCategory implements Serializable {

    String appLink;
    String categoryId;
    String displayName;
    String imageUrl;
    String prityCate1;
    String prityCate2;
    /**
     * An int that stays 0 when the response omits it, so such categories tie with any that really
     * have 0.
     */
    int sortId;
    String urlLink;

    public String getAppLink() {
        return appLink;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrityCate1() {
        return prityCate1;
    }

    public String getPrityCate2() {
        return prityCate2;
    }

    public int getSortId() {
        return sortId;
    }

    public String getUrlLink() {
        return urlLink;
    }

    /**
     * Overwrites the identifier without checks; null is accepted.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
