package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A banner response: the header and, under "data", the banner's view card and the base url of
 * its images.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDashboardRoot extends BaseRoot implements Serializable {
    ProductDashBoardData data;

    public ProductDashBoardData getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public class ProductDashBoardData implements Serializable {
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
