/*
 * Describes one user's custom point policy: identifiers, a long point total, and several Y/N flags
 * held as YnStatus or PointAutoUseStatus values. Lombok generates a getter and setter for each
 * field.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointAutoUseStatus;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KonaCustomPointInfoData implements Serializable {
    private String policyId;
    private PointPolicyType policyType;
    private String policyName;
    private String userId;
    private long totalPoint;
    private YnStatus customStatus;
    private YnStatus customYn;
    private PointAutoUseStatus autoUseYn;
    private YnStatus balaMntPsblYn;
    private YnStatus rmtPsblYn;
    /**
     * Kept as a raw string alongside the enum flags; nothing in this class interprets it.
     */
    private String resultCode;
}
