/*
 * Carries the values of an identity check: an AmlIdType, a real name, the social number split into
 * two strings, a YnStatus save type, an auth token, a secure-keyboard flag and a sensitiveFields
 * string. Only getters are declared, so this class never writes any of these fields itself.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import com.dorletec.konaprepaysdk.enums.AmlIdType;

import java.io.Serializable;

public class NiceIdentityReqData implements Serializable {

    private AmlIdType type;
    private String realName;
    /**
     * The front and back parts are kept as separate strings; nothing here joins them or checks
     * their length.
     */
    private String ssnFront;
    private String ssnBack;
    private YnStatus saveType;
    private String authToken;
    private boolean isSecureKeyboard;
    private String sensitiveFields;

    public AmlIdType getType() {
        return type;
    }

    public String getRealName() {
        return realName;
    }

    public String getSsnFront() {
        return ssnFront;
    }

    public String getSsnBack() {
        return ssnBack;
    }

    public YnStatus getSaveType() {
        return saveType;
    }

    public String getAuthToken() {
        return authToken;
    }

    public boolean isSecureKeyboard() {
        return isSecureKeyboard;
    }

    public String getSensitiveFields() {
        return sensitiveFields;
    }
}
