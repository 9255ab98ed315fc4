/*
 * Read-only mileage history entry: service name, mission step, challenge name, conversion time as
 * a string, a long amount, a reqComponent string and a nested Donation.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmMileageHistoryData implements Serializable {
    private String displayServiceName;
    private String missionStep;
    private String challengeName;
    private String convertDateTime;
    private long amount;
    private String reqComponent;
    /**
     * Not initialized here, so it stays null unless populated and should be checked before reading
     * donationName.
     */
    private EmMileageHistoryData.Donation donation;

    @Getter
    public static class Donation implements Serializable {
        private String donationName;
    }
}
