/*
 * Holds one merchant photo's url as read from JSON, with unknown keys ignored; setImageUrl lets a
 * caller replace it after parsing.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/** A merchant photo. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MerchantImageItem implements Serializable {
    String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
