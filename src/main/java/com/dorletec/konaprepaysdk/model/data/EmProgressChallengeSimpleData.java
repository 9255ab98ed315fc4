/*
 * Read-only challenge summary: ids, display name, int move and total counts, string start and end
 * dates, and booleans for imminent end, budget depletion, convertible and ended.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmProgressChallengeSimpleData implements Serializable {
    private String challengeId;
    private int totalMoveCount;
    private boolean endDateImminent;
    private int totalCount;
    private String startDate;
    private boolean budgetDepletionImminent;
    private String endDate;
    private String challengeDisplayName;
    private boolean convertible;
    private boolean challengeEnded;
    private String kaId;
}
