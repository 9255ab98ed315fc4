package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PinoMemberData implements Serializable {

    private String pinoAgrmnts;
    private String aspAgrmnts;

    public String getPinoAgrmnts() {
        return pinoAgrmnts;
    }

    public String getAspAgrmnts() {
        return aspAgrmnts;
    }
}
