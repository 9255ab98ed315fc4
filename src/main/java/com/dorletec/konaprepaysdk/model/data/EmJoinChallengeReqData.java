/*
 * Mutable request holder for joining a challenge; the two auto...Enabled flags are strings rather
 * than booleans, so callers set them as text.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmJoinChallengeReqData implements Serializable {
    private String kaId;
    private String challengeId;
    private String serviceId;
    private String par;
    private String autoConversionEnabled;
    private String autoDonationEnabled;
}
