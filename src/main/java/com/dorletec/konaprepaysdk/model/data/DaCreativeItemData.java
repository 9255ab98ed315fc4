/*
 * Serializable subtype of DaCreativeData that adds no fields or behaviour of its own.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class DaCreativeItemData extends DaCreativeData implements Serializable {
}
