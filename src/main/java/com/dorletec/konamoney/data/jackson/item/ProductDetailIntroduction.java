/*
 * Read-only holder, filled by Jackson, for a product's introduction: an Image, lists of Info and
 * ViewCard entries, and the product number. Unknown JSON keys are ignored, and the getters return
 * the stored references.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDetailIntroduction {
    Image image;
    List<Info> infos;
    String productNo;
    List<ViewCard> viewCards;

    public ProductDetailIntroduction(){

    }

    public Image getImage() {
        return image;
    }

    public List<Info> getInfos() {
        return infos;
    }

    public String getProductNo() {
        return productNo;
    }

    public List<ViewCard> getViewCards() {
        return viewCards;
    }

}
