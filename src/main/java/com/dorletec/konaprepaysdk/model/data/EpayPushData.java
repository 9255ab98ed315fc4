/*
 * PushObject subtype that declares no members of its own.
 */
package com.dorletec.konaprepaysdk.model.data;

public class EpayPushData extends PushObject {
}
