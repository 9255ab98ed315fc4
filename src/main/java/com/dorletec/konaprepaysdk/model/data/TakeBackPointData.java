/*
 * Monthly and yearly take-back point totals, exposed through Lombok-generated getters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class TakeBackPointData implements Serializable {
    private long monthTakeBackPoint;
    private long yearTakeBackPoint;
}
