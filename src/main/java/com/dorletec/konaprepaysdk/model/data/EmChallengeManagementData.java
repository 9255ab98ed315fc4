/*
 * Read-only Serializable holder of a single long participant count.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmChallengeManagementData implements Serializable {
    private long participantCount;
}
