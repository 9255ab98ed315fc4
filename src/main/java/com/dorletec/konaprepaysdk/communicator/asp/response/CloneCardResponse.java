/*
 * Adds no members to CardDownloadData and declares Serializable.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;
import java.io.Serializable;

public class CloneCardResponse extends CardDownloadData implements Serializable {
}
