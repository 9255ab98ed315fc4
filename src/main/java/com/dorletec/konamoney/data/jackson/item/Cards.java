/*
 * Holds one card entry from JSON, with text content, a title, a Link and a Thumbnail, exposed
 * through getters only; unknown properties are ignored.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Cards {
    String content;
    Link link;
    Thumbnail thumbnail;
    String title;

    public String getContent() {
        return content;
    }

    public Link getLink() {
        return link;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
