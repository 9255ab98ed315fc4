package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.CampaignDisplay;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/** A donation campaign page: under "data", the campaign's view cards and the base url of their images. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignDisplayDataRoot extends BaseRoot implements Serializable {
    CampaignDisplayData data;

    public CampaignDisplayData getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CampaignDisplayData implements Serializable {
        String resourceUrl;
        CampaignDisplay campaignDisplay;

        public String getResourceUrl() {
            return resourceUrl == null ? "" : resourceUrl;
        }

        public CampaignDisplay getCampaignDisplay() {
            return campaignDisplay;
        }
    }
}
