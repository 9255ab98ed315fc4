/*
 * Read-only holder of a name, a type and a code string. No setters exist, so nothing in this class
 * writes them.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopDongData implements Serializable {

    private String name;
    private String type;
    private String code;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
