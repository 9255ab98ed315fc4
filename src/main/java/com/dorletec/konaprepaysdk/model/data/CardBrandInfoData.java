/*
 * Read-only serializable pair of an organisation code and a brand name.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CardBrandInfoData implements Serializable {
    private String orgCode;
    private String brandName;
}
