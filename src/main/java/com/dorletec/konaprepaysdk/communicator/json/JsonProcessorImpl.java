/*
 * Implements the JSON contract by delegating each call to one Gson instance. getInstance returns a
 * single JsonProcessorImpl held by a nested holder class, which is created the first time the
 * holder's getInstance runs.
 */
package com.dorletec.konaprepaysdk.communicator.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.lang.reflect.Modifier;

public class JsonProcessorImpl implements JsonProcessor {

	/**
	 * Fields marked final, transient or static are skipped both when writing and when reading, so
	 * values in final fields are neither serialized nor filled from JSON.
	 */
	public Gson gson = new GsonBuilder()
	       .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
		   .create();

	
	public static class InnerJsonProcessor {
		
		private static final JsonProcessor INSTANCE = new JsonProcessorImpl();
		
		private InnerJsonProcessor() {
			
		}
		
		public static JsonProcessor getInstance() {
			return INSTANCE;
		}
		
	}
	
	public static JsonProcessor getInstance() {
		return InnerJsonProcessor.getInstance();
	}
	
	@Override
	public <T> T fromJson(String json, Class<T> classOfT) {
		return gson.fromJson(json, classOfT);
	}

	@Override
	public String toJson(Object src) {
		return gson.toJson(src);
	}

	@Override
	public <T> T fromJsonObject(JsonObject jsonObject, Class<T> classOfT) {
		return gson.fromJson(jsonObject, classOfT);
	}

}
