/*
 * Read-only join state: last count request date, today's int count and the server's current
 * date-time, both dates as strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmUserJoinInfoData implements Serializable {
    private String lastCountRequestDate;
    private int todayCount;
    private String serverCurrentDateTime;
}
