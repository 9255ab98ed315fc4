/*
 * Mutable Serializable challenge list filter. It holds a list of kaId strings despite the singular
 * name, plus service type, challenge status and participation enums, each null when unset.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.EcoMileageServiceType;
import com.dorletec.konaprepaysdk.enums.EmChallengeStatus;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmChallengeListReqData implements Serializable {
    private List<String> kaId;
    private EcoMileageServiceType ecoMileageType;
    private EmChallengeStatus challengeStatus;
    private YnStatus participationStatus;
}
