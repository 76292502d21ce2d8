/*
 * Gson deserializer that reads an element as an Integer. If the conversion throws, it logs the
 * element's JSON text and returns 0 instead of failing the whole parse.
 */
package com.yl.helan.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.yl.helan.util.TLog;

import java.lang.reflect.Type;

/**
 * 整数据转换、解决(整型)数据gson自动转换异常问题
 */
public class IntegerJsonDeserializer implements JsonDeserializer<Integer> {

	public Integer deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// Stays 0 when getAsInt throws, for example on an empty string or an object.
		int code = 0;
		try {
			code = json.getAsInt();
		} catch (Exception e) {
			TLog.log("IntegerJsonDeserializer-deserialize-error:" + 
	                (json != null ? json.toString() : ""));
		}
		return code;
	}
}
