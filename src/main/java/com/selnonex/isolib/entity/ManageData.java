/*
 * A Serializable holder for three Strings: work scope, manage code and chip status. The
 * constructor sets them and each has a plain getter and setter. No serialVersionUID is declared,
 * so Java serialization derives one from the class shape.
 */
package com.selnonex.isolib.entity;

import java.io.Serializable;

public class ManageData implements Serializable {

    private String workScope;
    private String manageCode;
    private String statusChip;

    /**
     * Stores the arguments as given, with no null or format check. A null read back from a getter
     * means null was passed.
     */
    public ManageData(String workScope, String manageCode, String statusChip) {
        super();
        this.workScope = workScope;
        this.manageCode = manageCode;
        this.statusChip = statusChip;
    }

    public String getManageCode() {
        return manageCode;
    }

    public String getStatusChip() {
        return statusChip;
    }

    public String getWorkScope() {
        return workScope;
    }

    public void setManageCode(String string) {
        manageCode = string;
    }

    public void setStatusChip(String string) {
        statusChip = string;
    }

    public void setWorkScope(String string) {
        workScope = string;
    }

}
