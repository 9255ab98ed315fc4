/*
 * Mutable Serializable pair of a date string and an int count.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmDailyCountInfoData implements Serializable {
    private String date;
    private int count;
}
