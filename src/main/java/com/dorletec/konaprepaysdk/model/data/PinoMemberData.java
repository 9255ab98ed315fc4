package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.List;

public class PinoMemberData implements Serializable {

    private List<PinoPolicyData> pinoAgrmnts;
    private List<KonaPolicyData> aspAgrmnts;
    private String existsAt; // Y or N

    public List<PinoPolicyData> getPinoAgrmnts() {
        return pinoAgrmnts;
    }

    public List<KonaPolicyData> getAspAgrmnts() {
        return aspAgrmnts;
    }

    /** Whether the user is already a PINO member, converted from the raw Y/N value. */
    public YnStatus getExistsAtEnum() {
        return YnStatus.convStatus(existsAt);
    }
}
