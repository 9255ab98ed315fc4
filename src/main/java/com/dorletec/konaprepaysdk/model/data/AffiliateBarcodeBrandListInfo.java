/*
 * Wraps a list of barcode brands. The explicit getter replaces Lombok's and returns a fresh empty
 * ArrayList when the field is null; that list is not stored, so adding to it leaves this object
 * unchanged.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public class AffiliateBarcodeBrandListInfo implements Serializable {
    private List<AffiliateBarcodeBrandInfo> affiliateBarcodeBrandInfos;

    public List<AffiliateBarcodeBrandInfo> getAffiliateBarcodeBrandInfos() {
        if (affiliateBarcodeBrandInfos == null) {
            return new ArrayList<>();
        } else {
            return affiliateBarcodeBrandInfos;
        }
    }
}
