/*
 * Read-only holder of one authentication number, kept as text rather than a numeric type.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ArsAuthNumber implements Serializable {
    private String authNumber;
}
