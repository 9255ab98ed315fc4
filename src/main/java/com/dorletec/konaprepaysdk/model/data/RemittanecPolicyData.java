/*
 * Read-only wrapper around one RemittanceUnit enum value, stored and returned directly and null
 * when absent.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RemittanceUnit;

import java.io.Serializable;

public class RemittanecPolicyData implements Serializable {

    private RemittanceUnit context;

    public RemittanceUnit getContext() {
        return context;
    }
}
