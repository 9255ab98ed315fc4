/*
 * Mutable holder of one card ID and one mpaId with plain getters and setters; toString prints both
 * values in quotes, mpaId first.
 */
package com.dorletec.konaprepaysdk.communicator.map.data;

public class SoftSeReplenishMessage {


  private String cardId;
  private String mpaId;

  public String getCardId() {
    return cardId;
  }

  public String getMpaId() {
    return mpaId;
  }

  public void setCardId(String cardId) {
    this.cardId = cardId;
  }

  public void setMpaId(String mpaId) {
    this.mpaId = mpaId;
  }

  @Override
  public String toString() {
    return "SoftSeReplenishMessage{" + "mpaId='" + mpaId + '\'' + ", cardId='" + cardId + '\'' + '}';
  }
}
