/*
 * Read-only point expiry figures, all long; nextExpirePointDate is a long too, not a date string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ExpirePointData implements Serializable {
    private long nextExpirePoint;
    private long prevMonthExpiredPoint;
    private long nextExpirePointDate;
    private long nextMonthToExpirePoint;
}
