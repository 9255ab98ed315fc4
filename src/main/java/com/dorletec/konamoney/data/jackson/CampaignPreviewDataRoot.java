/*
 * Jackson target for a campaign preview reply; beyond the display and the image base url, it
 * carries the campaign's own url.
 */
package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.CampaignDisplay;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/** A donation campaign page: under "data", the campaign's view cards and the base url of their images. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignPreviewDataRoot extends BaseRoot implements Serializable {
    CampaignPreviewData data;

    public CampaignPreviewData getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CampaignPreviewData implements Serializable {
        String resourceUrl;
        String campaignUrl;
        CampaignDisplay campaignDisplay;

        /**
         * Both url getters turn a missing value into an empty string, so callers can join them
         * without null checks. campaignDisplay and data can still be null.
         */
        public String getCampaignUrl() {
            return campaignUrl == null ? "" : campaignUrl;
        }

        public String getResourceUrl() {
            return resourceUrl == null ? "" : resourceUrl;
        }

        public CampaignDisplay getCampaignDisplay() {
            return campaignDisplay;
        }
    }
}
