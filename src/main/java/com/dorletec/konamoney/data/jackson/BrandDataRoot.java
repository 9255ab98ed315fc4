/*
 * Jackson target whose payload is a single Brand; getData returns null when the reply has no data.
 */
package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.Brand;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/** One brand's detail under "data". */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrandDataRoot extends BaseRoot implements Serializable {
    Brand data;

    public Brand getData() {
        return data;
    }
}
