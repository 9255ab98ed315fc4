/*
 * One transport transaction record made of five Strings: trade type, station or place, date,
 * vehicle and amount. It implements Android's Parcelable so it can be passed in Intents or
 * Bundles. writeToParcel writes the five fields in a fixed order, and the Parcel constructor reads
 * them back through readFromParcel in that same order.
 */
package com.selnonex.isolib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TransportationData implements Parcelable {
	private String trade_div_nm;//거래구분
	private String trade_station_nm;//역 또는 장소
	private String trade_date;//거래날짜
	private String trade_vehicle;//거래수단
	private String trade_amount;//사용금액

	public TransportationData(String trade_div_nm, String trade_station_nm, String trade_date, String trade_vehicle, String trade_amount) {
		super();
		this.trade_div_nm = trade_div_nm;
		this.trade_station_nm = trade_station_nm;
		this.trade_date = trade_date;
		this.trade_vehicle = trade_vehicle;
		this.trade_amount = trade_amount;
	}

	public String getTrade_amount() {
		return trade_amount;
	}

	public String getTrade_date() {
		return trade_date;
	}

	public String getTrade_div_nm() {
		return trade_div_nm;
	}

	public String getTrade_station_nm() {
		return trade_station_nm;
	}

	public String getTrade_vehicle() {
		return trade_vehicle;
	}

	public void setTrade_amount(String trade_amount) {
		this.trade_amount = trade_amount;
	}

	public void setTrade_date(String trade_date) {
		this.trade_date = trade_date;
	}

	public void setTrade_div_nm(String trade_div_nm) {
		this.trade_div_nm = trade_div_nm;
	}

	public void setTrade_station_nm(String trade_station_nm) {
		this.trade_station_nm = trade_station_nm;
	}

	public void setTrade_vehicle(String trade_vehicle) {
		this.trade_vehicle = trade_vehicle;
	}

	/**
	 * Android looks up this static field by the name CREATOR to rebuild objects from a Parcel.
	 * Renaming it, or making it non-static, breaks unparcelling.
	 */
	public static final Creator<TransportationData> CREATOR = new Creator<TransportationData>() {

		@Override
		public TransportationData createFromParcel(Parcel source) {
			return new TransportationData(source);
		}

		@Override
		public TransportationData[] newArray(int size) {
			return new TransportationData[size];
		}
	};

	/**
	 * This is used only by CREATOR and expects a Parcel written by writeToParcel.
	 */
	public TransportationData(Parcel source) {
		readFromParcel(source);
	}

	/**
	 * The read order must match the write order in writeToParcel exactly. Parcel keeps no field
	 * names, so swapping two reads would quietly put, for example, the date into the station
	 * field.
	 */
	private void readFromParcel(Parcel source) {
		trade_div_nm = source.readString();
		trade_station_nm = source.readString();
		trade_date = source.readString();
		trade_vehicle = source.readString();
		trade_amount = source.readString();
	}

	@Override
	public int describeContents() {
		// Returning 0 means the parcelled content holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel.writeString accepts null and readString returns it as null, so null fields
		// survive the round trip.
		dest.writeString(trade_div_nm);
		dest.writeString(trade_station_nm);
		dest.writeString(trade_date);
		dest.writeString(trade_vehicle);
		dest.writeString(trade_amount);


	}

}
