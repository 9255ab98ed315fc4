/*
 * Serializable class with no fields or methods declared.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ICQuery5Data implements Serializable {
}
