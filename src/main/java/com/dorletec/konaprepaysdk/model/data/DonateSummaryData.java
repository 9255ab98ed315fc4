/*
 * Read-only Serializable donation totals; the sum is a long, while both counts are ints.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DonateSummaryData implements Serializable {
    private long totalDonations;
    private int donationCount;
    private int campaignCount;
}
