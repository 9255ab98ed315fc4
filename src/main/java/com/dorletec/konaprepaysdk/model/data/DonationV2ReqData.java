/*
 * Mutable Serializable donation request. It holds a target id, a means enum, auto-donation and
 * receipt flags as strings, a long total, and the per-policy point items.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DonationMeansType;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DonationV2ReqData implements Serializable {
    private String kaId;
    private DonationMeansType donationMeansType;
    private String autoDonationYn;
    private String receiptYn;
    private long totalAmount;
    private List<DonationPointReqData> donations;
}
