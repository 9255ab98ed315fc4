/*
 * Holds one user id string, which can only be written through its setter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class NamedInfo implements Serializable {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
