/*
 * Read-only pair of a landing URL and a deep link string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EventNoticeData implements Serializable {
    private String landingURL;
    private String deepLink;
}
