/*
 * Mutable pair holding a NiceRegistrationData and a result object, each null until set.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.presenter.kgmobilians.response.KakaoResult;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KakaoIdentityData implements Serializable {
    private NiceRegistrationData data;
    private KakaoResult result;
}
