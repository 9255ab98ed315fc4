/*
 * Mutable card number split into four string parts, part1 through part4, each set separately.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExternalCardNumberData implements Serializable {
    private String part1;
    private String part2;
    private String part3;
    private String part4;
}
