/*
 * Read-only holder of the available affiliate point balance as a long.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AffiliatePointInfoData implements Serializable {
    private long availablePoint;
}
