package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** The strings the server replaces at run time: key to text, under "data". */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DynamicStringDataRoot extends BaseRoot implements Serializable {
    @JsonProperty("data")
    Map<String, String> dynamicStringRoot = new HashMap<>();

    public Map<String, String> getDynamicStringRoot() {
        return dynamicStringRoot;
    }
}
