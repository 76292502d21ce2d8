/*
 * Gson deserializer that reads an element as a Double. If the conversion throws, it logs the
 * element's JSON text and returns 0.0 instead of failing the whole parse.
 */
package com.yl.helan.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.yl.helan.util.TLog;

import java.lang.reflect.Type;

/**
 * 浮点数据转换、解决(浮点类型)数据gson自动转换异常问题
 */
public class DoubleJsonDeserializer implements JsonDeserializer<Double> {

	public Double deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// Stays 0.0 when getAsDouble throws, for example on an empty string.
		Double d = 0.0;
		try {
			d = json.getAsDouble();
		} catch (Exception e) {
			TLog.log("DoubleJsonDeserializer-deserialize-error:" + 
		                (json != null ? json.toString() : ""));
		}
		return d;
	}
}
