/*
 * Serializable holder for one ad creative's display fields, read and written through
 * Lombok-generated getters and setters. The link type is held as the DaLinkType enum, while the
 * sizes and the upload day stay plain strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DaLinkType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DaCreativeInfo implements Serializable {
    private String creativesId;
    private String creativesTitle;
    private String creativesTagName;
    private String title;
    private String imgUrl;
    private String linkUrl;
    private DaLinkType linkTypeEnum;
    private String videoLandingUrl;
    private String videoLandingUrlLabel;
    private String reactionVideoThumbnailUrl;
    /**
     * Kept as raw text; nothing in this class parses or checks its format.
     */
    private String uploadYyyymmdd;
    private String verticalLength;
    private String horizontalLength;
}
