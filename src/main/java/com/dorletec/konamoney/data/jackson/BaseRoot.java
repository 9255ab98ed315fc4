/*
 * Shared base for the response classes: holds the JSON "header" object and skips any unknown keys
 * while reading.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dorletec.konamoney.data.jackson.item.Header;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseRoot {
    @JsonProperty("header")
    public Header header;

    public Header getHeader() {
        return header;
    }
}
