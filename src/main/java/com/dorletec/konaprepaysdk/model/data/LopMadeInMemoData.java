/*
 * Exposes one memo string through a getter. It is null by default.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopMadeInMemoData implements Serializable {
    private String madeInMemo;

    public String getMadeInMemo() {
        return madeInMemo;
    }




}
