/*
 * Carries one priority value, kept as a string, with a getter only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class MultiHomeMappingData implements Serializable {

    private String priority;

    public String getPriority() {
        return priority;
    }
}
