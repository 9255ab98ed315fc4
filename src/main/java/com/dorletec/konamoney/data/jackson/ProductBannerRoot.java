package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A banner response: the header and, under "data", the banner's view card and the base url of
 * its images.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductBannerRoot extends BaseRoot implements Serializable {
    ProductBannerData data;

    public ProductBannerData getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public class ProductBannerData implements Serializable {
        String resourceUrl;
        ViewCard viewCard;

        public String getResourceUrl() {
            return resourceUrl == null ? "" : resourceUrl;
        }

        public ViewCard getViewCard() {
            return viewCard;
        }
    }
}
