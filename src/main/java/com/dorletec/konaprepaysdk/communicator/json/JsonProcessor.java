package com.dorletec.konaprepaysdk.communicator.json;

import com.google.gson.JsonObject;

/**
 * Classes are raw, so results come back as Object and callers cast them.
 */
public interface JsonProcessor {

	public Object fromJson(String json, Class classOfT);
	
	public String toJson(Object src);
	
	public Object fromJsonObject(JsonObject jsonObject, Class classOfT);
}
