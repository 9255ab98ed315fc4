/*
 * Read-only serializable description of one card in a challenge listing: display and service
 * names, image URLs, owner kaId, par, service id, card number, TalvaRix token, nickname and two
 * CardStatus values.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CardStatus;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ChallengeCardInfoData implements Serializable {
    private String displayServiceName;
    private String serviceImgUrl;
    private String ownerKa;
    private String par;
    private String serviceId;
    private String serviceName;
    private String cardNumber;
    private String talvaRixToken;
    private String displayPhysicalServiceImageUrl;
    private CardStatus cardStatus;
    private CardStatus displayCardStatus;
    private String nickname;
}
