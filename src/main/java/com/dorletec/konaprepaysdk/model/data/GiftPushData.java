/*
 * PushObject subtype declaring no members of its own.
 */
package com.dorletec.konaprepaysdk.model.data;

public class GiftPushData extends PushObject {
}
