/*
 * Gson deserializer that reads an element as a Float. If the conversion throws, it logs the
 * element's JSON text and returns 0.0F instead of failing the whole parse.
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
public class FloatJsonDeserializer implements JsonDeserializer<Float> {

	public Float deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		// Stays 0.0F when getAsFloat throws, for example on an empty string.
		Float f = 0.0F;
		try {
			f = json.getAsFloat();
		} catch (Exception e) {
			TLog.log("FloatJsonDeserializer-deserialize-error:" + 
	                (json != null ? json.toString() : ""));
		}
		return f;
	}
}
