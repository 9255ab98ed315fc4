/*
 * Mutable pair of par and resetTokenType strings. resetTokenType is stored as raw text, whereas
 * ResetRalveTroResData matches its own token type against ResetTokenType names.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ResetRalveTroReqData implements Serializable {

    private String par;
    private String resetTokenType;

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getResetTokenType() {
        return resetTokenType;
    }

    public void setResetTokenType(String resetTokenType) {
        this.resetTokenType = resetTokenType;
    }
}
