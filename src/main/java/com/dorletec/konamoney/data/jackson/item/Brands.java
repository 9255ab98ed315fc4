/*
 * Minimal JSON-mapped record holding a player's name, number and an address, read through getters,
 * with unknown keys ignored.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Brands {
	String playerName;
	int playerNo;

	String address;

	public String getAddress() {
		return address;
	}

	public String getPlayerName() {
		return playerName;
	}

	public int getPlayerNo() {
		return playerNo;
	}
}
