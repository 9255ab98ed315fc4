/*
 * Response wrapper that reads the "data" object into productsTypeRoot, which carries only a
 * templateType string.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductTypeDataRoot extends BaseRoot {
    @JsonProperty("data")
    ProductsTypeRoot productsTypeRoot;

    /**
     * Returns productsTypeRoot even though the method name differs; Jackson fills the field
     * through the "data" key.
     */
    public ProductsTypeRoot getProductDetailRoot() {
        return productsTypeRoot;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public class ProductsTypeRoot {
        String templateType;

        public String getTemplateType() {
            return templateType;
        }
    }
}
