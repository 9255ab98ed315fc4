/*
 * Response wrapper whose "data" object gives a ticket count and a ticket URL.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoInfoRoot extends BaseRoot {
    LottoData data;

    public LottoData getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public class LottoData {
        /**
         * The count is kept as a string, so callers must parse it before doing arithmetic with it.
         */
        String ticketCount;
        String ticketUrl;

        public String getTicketCount() {
            return ticketCount;
        }

        public String getTicketUrl() {
            return ticketUrl;
        }
    }
}
