/*
 * Read-only serializable record of an agreement's name, contents and id; no method in the class
 * assigns these fields, so they stay null unless set from outside its methods.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PinoPolicyBaseData implements Serializable {

    private String agrmntsNm;
    private String agrmntsCntnts;
    private String agrmntsId;

    public String getAgrmntsNm() {
        return agrmntsNm;
    }

    public String getAgrmntsCntnts() {
        return agrmntsCntnts;
    }

    public String getAgrmntsId() {
        return agrmntsId;
    }
}
