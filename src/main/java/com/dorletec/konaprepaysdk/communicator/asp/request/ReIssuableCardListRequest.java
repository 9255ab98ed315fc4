/*
 * Query data for listing a user's reissuable cards. It holds Y/N inclusion flags, a requester
 * list, identifiers such as mpaId, aspId, par and version, and sort options.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class ReIssuableCardListRequest {
    private String userId;
    private String mpaId;

    private String reissuedLostCardsYn; // 재발행/분실 예정 카드 포함여부 (Y/N)
    private String expiredCardsYn;      // 만료 카드 포함여부 (Y/N)
    /**
     * Only the list reference is kept, so any later change to the caller's list also shows up in
     * this request.
     */
    private List<String> requester; // 카드 기능을 호출한 주체 정보
    private String aspId;

    // (전환 카드)
    private String cnvgCardsYn;
    private String cnvgAspId;
    /**
     * Set separately from cnvgCardsYn; neither value is derived from the other here, so each must
     * be set on its own.
     */
    private String inquireCnvgCards;

    private String par;
    private String version;

    /**
     * Sort field and direction are free strings with no validation here; if left unset, both stay
     * null.
     */
    private String orderBy;
    private String orderByDirection;

    public ReIssuableCardListRequest() { }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setReissuedLostCardsYn(String reissuedLostCardsYn) {
        this.reissuedLostCardsYn = reissuedLostCardsYn;
    }

    public void setExpiredCardsYn(String expiredCardsYn) {
        this.expiredCardsYn = expiredCardsYn;
    }

    public void setRequester(List<String> requester) {
        this.requester = requester;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCnvgCardsYn(String cnvgCardsYn) {
        this.cnvgCardsYn = cnvgCardsYn;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setInquireCnvgCards(String inquireCnvgCards) {
        this.inquireCnvgCards = inquireCnvgCards;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderByDirection(String orderByDirection) {
        this.orderByDirection = orderByDirection;
    }
}
