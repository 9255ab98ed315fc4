package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** The link object of a Cards entry; no caller reads its keys yet. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Link {
}
