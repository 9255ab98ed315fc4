/*
 * Mutable pair of an int count and the hour it belongs to, kept as a string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmHourlyCountInfoData implements Serializable {
    private int count;
    private String hour;
}
