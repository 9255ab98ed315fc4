/*
 * Mutable holder of a date kept as three separate strings, yyyy, mm and dd, each null until set.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmDateInfoData implements Serializable {
    private String yyyy;
    private String mm;
    private String dd;
}
