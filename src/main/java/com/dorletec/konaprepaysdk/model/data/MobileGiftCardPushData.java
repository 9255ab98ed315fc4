/*
 * A push payload type that adds no state of its own to PushObject.
 */
package com.dorletec.konaprepaysdk.model.data;

public class MobileGiftCardPushData extends PushObject {




}
