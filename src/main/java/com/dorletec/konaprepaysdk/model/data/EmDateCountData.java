/*
 * Read-only holder of a date, split into yyyy, mm and dd strings, with a long moveCount.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmDateCountData implements Serializable {
    private String yyyy;
    private String mm;
    private String dd;
    private long moveCount;
}
