/*
 * Maps the product detail response: BaseRoot fields plus a ProductsDetailRoot from "data" holding
 * the product, its introduction and a resource URL string. Callers read them through
 * getProductsDetailRoot and its getters.
 */
package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.ProductDetailIntroduction;
import com.dorletec.konamoney.data.jackson.item.ProductDetailProduct;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The product detail response: the header and, under "data", the product, its introduction and
 * the base url of its images.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDetailDataRoot extends BaseRoot implements Serializable {
    /**
     * No default, so this is null when "data" is absent.
     */
    @JsonProperty("data")
    ProductsDetailRoot productsDetailRoot;

    public ProductsDetailRoot getProductsDetailRoot() {
        return productsDetailRoot;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProductsDetailRoot implements Serializable {
        ProductDetailProduct product;
        ProductDetailIntroduction productIntroduction;
        String resourceUrl;

        public ProductDetailProduct getProduct() {
            return product;
        }

        public ProductDetailIntroduction getProductIntroduction() {
            return productIntroduction;
        }

        /**
         * Gives "" for a missing or null resourceUrl, so the result is never null. The product and
         * productIntroduction fields stay null when their keys are absent.
         */
        public String getResourceUrl() {
            return resourceUrl == null ? "" : resourceUrl;
        }
    }
}
