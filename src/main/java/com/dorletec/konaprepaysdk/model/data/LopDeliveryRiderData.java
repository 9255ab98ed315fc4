/*
 * Exposes one rider phone string through a getter, with no setter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopDeliveryRiderData implements Serializable {

    private String riderPhone;

    public String getRiderPhone() {
        return riderPhone;
    }
}
