/*
 * Holds a title and description pair as read from JSON.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Info {
    String description;
    String title;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
