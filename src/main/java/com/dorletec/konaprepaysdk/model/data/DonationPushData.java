/*
 * PushObject subtype that adds read-only action and kaId strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import lombok.Getter;

@Getter
public class DonationPushData extends PushObject {
    private String action;
    private String kaId;
}
