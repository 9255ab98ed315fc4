/*
 * Holds a single result string, which can only be read through its getter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PersonalIdentityResultData implements Serializable {

    private String result;

    public String getResult() {
        return result;
    }
}
