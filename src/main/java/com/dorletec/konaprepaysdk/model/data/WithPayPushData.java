/*
 * Declares a PushObject subclass that adds no fields or methods of its own.
 */
package com.dorletec.konaprepaysdk.model.data;

public class WithPayPushData extends PushObject {




}
