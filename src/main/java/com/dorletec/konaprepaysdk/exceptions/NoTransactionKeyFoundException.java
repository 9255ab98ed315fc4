/*
 * Checked exception carrying the card id that lacked a transaction key; it sets no message.
 */
package com.dorletec.konaprepaysdk.exceptions;

public class NoTransactionKeyFoundException extends Exception{
	private String cardId;
	public NoTransactionKeyFoundException(String cardId) {
		this.cardId = cardId;
	}
	public String getCardId(){
		return cardId;
	}
}
