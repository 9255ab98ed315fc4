/*
 * Read-only serializable description of a consent service: names, info title and content, service
 * code, linkage URL and method, and a status string.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ConsentLinkageMethod;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ConsentServiceInfo implements Serializable {
    private String serviceName;
    private String affiliateName;
    private String serviceInfoTitle;
    private String serviceInfoContent;
    private String serviceCode;
    private String linkageUrl;
    /**
     * Already an enum, unlike status below, which stays a raw string.
     */
    private ConsentLinkageMethod linkageMethodEnum;
    /** The service's state code; only "ACTIVE" services are listed. */
    private String status;
}
