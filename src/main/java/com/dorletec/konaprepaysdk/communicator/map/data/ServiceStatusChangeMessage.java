/*
 * Mutable holder pairing an mpaId with a list of card IDs. The list is stored and returned by
 * reference, not copied.
 */
package com.dorletec.konaprepaysdk.communicator.map.data;

import java.util.ArrayList;

public class ServiceStatusChangeMessage {

  private ArrayList<String> cardIdList;
  private String mpaId;

  public ArrayList<String> getCardIdList() {
    return cardIdList;
  }

  public String getMpaId() {
    return mpaId;
  }

  public void setCardIdList(ArrayList<String> cardId) {
    this.cardIdList = cardId;
  }

  public void setMpaId(String mpaId) {
    this.mpaId = mpaId;
  }

  @Override
  public String toString() {
    // The list appears under the label cardId, quoted, in its ArrayList text form.
    return "ServiceStatusChangeMessage{" + "mpaId='" + mpaId + '\'' + ", cardId='" + cardIdList + '\'' + '}';
  }
}
