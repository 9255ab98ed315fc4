/*
 * Read-only holder of an English name, both whole and split into first and last.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EngNameReqData implements Serializable {
    private String engName;
    private String engFirstName;
    private String engLastName;
}
