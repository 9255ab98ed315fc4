/*
 * Declares no fields or methods, so an instance holds no data of its own.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class IssuanceAdditionalInfo implements Serializable {
}
