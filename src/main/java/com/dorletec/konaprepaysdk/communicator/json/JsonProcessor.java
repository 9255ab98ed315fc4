/*
 * Converts between Java objects and JSON, given either as text or as a Gson JsonObject tree.
 */
package com.dorletec.konaprepaysdk.communicator.json;

import com.google.gson.JsonObject;

public interface JsonProcessor {

	public <T> T fromJson(String json, Class<T> classOfT);
	
	public String toJson(Object src);
	
	public <T> T fromJsonObject(JsonObject jsonObject, Class<T> classOfT);
}
