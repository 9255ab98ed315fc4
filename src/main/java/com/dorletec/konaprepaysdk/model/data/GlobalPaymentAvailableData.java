/*
 * Mutable per-card availability: a par and four booleans for KRW use, payment, online payment and
 * offline payment, all false by default.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GlobalPaymentAvailableData implements Serializable {
    private String par;
    private boolean useKrw;
    private boolean usePayment;
    private boolean usePaymentOnline;
    private boolean usePaymentOffline;
}
