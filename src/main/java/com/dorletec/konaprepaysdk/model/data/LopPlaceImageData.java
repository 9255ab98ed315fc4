/*
 * One place image: a URL and an int display position. Nothing in this class sorts by imageOrder.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopPlaceImageData implements Serializable {

    private int imageOrder;
    private String url;

    public int getImageOrder() {
        return imageOrder;
    }

    public String getUrl() {
        return url;
    }
}
