/*
 * One code and its message text, both read-only, as listed inside an AML group.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AmlGroupCodeData implements Serializable {
    private String code;
    private String message;
}
