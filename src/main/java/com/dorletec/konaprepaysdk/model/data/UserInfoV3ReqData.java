/*
 * Request options for the V3 user profile: an isDetails flag that reads false until assigned and a
 * list of cnvgAspIds that stays null until assigned, both read-only here.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class UserInfoV3ReqData implements Serializable {

    private boolean isDetails;
    private List<String> cnvgAspIds;

    public boolean isDetails() {
        return isDetails;
    }

    public List<String> getCnvgAspIds() {
        return cnvgAspIds;
    }
}
