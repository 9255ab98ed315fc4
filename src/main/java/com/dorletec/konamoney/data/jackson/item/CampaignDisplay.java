/*
 * Pairs a campaign identifier with the list of ViewCard entries that belong to it, mapped from
 * JSON with unknown keys skipped.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignDisplay implements Serializable{
    String campaignId;
    List<ViewCard> viewCards;

    public String getCampaignId() {
        return campaignId;
    }

    public List<ViewCard> getViewCards() {
        return viewCards;
    }
}
