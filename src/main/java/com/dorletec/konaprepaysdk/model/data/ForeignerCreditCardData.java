/*
 * Mutable credit card record: creditToken, brand, cardNo, validLimit and userName, all strings and
 * null until set.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ForeignerCreditCardData implements Serializable {
    private String creditToken;
    private String brand;
    private String cardNo;
    private String validLimit;
    private String userName;
}
