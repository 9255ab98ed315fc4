/*
 * Lombok's @Getter generates getters for the month and year used-point totals.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class UsedPointData implements Serializable {
    private long monthUsePoint;
    private long yearUsePoint;
}
