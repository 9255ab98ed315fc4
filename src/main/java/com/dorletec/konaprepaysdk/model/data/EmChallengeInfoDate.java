/*
 * Read-only Serializable challenge list entry with dates as strings, a YnStatus participation
 * flag, and a primitive convertible flag that defaults to false.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmChallengeInfoDate implements Serializable {
    private String challengeId;
    private String challengeDisplayName;
    private String endDate;
    private String startDate;
    private String kaId;
    private YnStatus participationStatusEnum;
    private boolean convertible;
}
