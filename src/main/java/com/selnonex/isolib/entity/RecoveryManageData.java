package com.selnonex.isolib.entity;

import java.io.Serializable;

/**
 * One charge transaction that still awaits recovery, kept in the recovery file (Utility) under its
 * mobile transaction management number until the server confirms it.
 */
public class RecoveryManageData implements Serializable {

    private String mobTrMngNo;

    public String getMobTrMngNo() {
        return mobTrMngNo;
    }

    public void setMobTrMngNo(String mobTrMngNo) {
        this.mobTrMngNo = mobTrMngNo;
    }
}
