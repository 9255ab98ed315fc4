/*
 * Interface exposing a policy id and a policy type. KonaPointInfo2Data implements it.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointPolicyType;

public interface KonaPointModel {
    String getPolicyId();
    PointPolicyType getPolicyType();
}
