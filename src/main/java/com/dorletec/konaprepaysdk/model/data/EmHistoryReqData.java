/*
 * Mutable request holder naming a challenge, a start and end date as plain strings, and an
 * EmConvertStatus value used as a filter.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.EmConvertStatus;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmHistoryReqData implements Serializable {
    private String challengeId;
    private String startDate;
    private String endDate;
    private EmConvertStatus status;
}
