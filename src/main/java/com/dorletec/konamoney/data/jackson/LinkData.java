package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/** A share link the server made for a brand or a product (under "data"). */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkData extends BaseRoot implements Serializable {
    Link data;

    public Link getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Link implements Serializable {
        String title;
        String link;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
