/*
 * Gson deserializer that reads an element as a String. If the conversion throws, it logs the
 * element's JSON text and returns null instead of failing the parse.
 */
package com.yl.helan.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.yl.helan.util.TLog;

import java.lang.reflect.Type;

/**
 * 字符串转换
 */
public class StringJsonDeserializer implements JsonDeserializer<String> {

	public String deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// Stays null when getAsString throws, for example on a JSON object or array.
		String code = null;
		try {
			code = json.getAsString();
		} catch (Exception e) {
			TLog.log("StringJsonDeserializer-deserialize-error:" + 
		                (json != null ? json.toString() : ""));
		}
		return code;
	}
}
