/*
 * Mutable Serializable pair of participation flags; both are primitive booleans that default to
 * false.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EMParticipationStatusForIntroData implements Serializable {
    private boolean possibleParticipationChallenge;
    private boolean existParticipationChallenge;
}
