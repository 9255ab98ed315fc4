/*
 * Holds a titled text entry with a URL from JSON. regDt is a boxed Long, so it is null when the
 * response leaves it out, where a primitive long would read as 0.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContentInfo implements Serializable {
    String description;
    Long regDt;
    String title;
    String url;

    public String getDescription() {
        return description;
    }

    public Long getRegDt() {
        return regDt;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
