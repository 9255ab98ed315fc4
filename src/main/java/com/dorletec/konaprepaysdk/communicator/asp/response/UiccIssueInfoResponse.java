/*
 * Has no fields or methods, so an instance carries no data beyond its type.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class UiccIssueInfoResponse implements Serializable {
}
