/*
 * Converts between JSON strings and objects with a single shared Jackson mapper, and never lets an
 * error reach the caller: failures are logged and the result is null. When jsonToObject gets JSON
 * that parses but does not fit the requested class, it reads the text again as a list of
 * ServerErrorEvent and posts each one on the event bus.
 */
package com.renmelia.etpushsdk.util;

import android.util.Log;

import com.renmelia.etpushsdk.event.ServerErrorEvent;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

public class JSONUtil {
	private static final String TAG = "JSONUtil";

	private static final ObjectMapper mapper = new ObjectMapper();

	public static <T> T jsonToObject(String json, Class<T> clazz) {
		T jsonObject = null;
		try {
			jsonObject = mapper.readValue(json, clazz);
		} catch (JsonParseException e) {
			Log.e(TAG, e.getMessage(), e);
		} catch (JsonMappingException e) {
			Log.e(TAG, e.getMessage(), e);
			// A mapping failure may mean the server sent an error array instead of the expected
			// object. Each error found is posted as a normal event, not a sticky one.
			try {
				List<ServerErrorEvent> serverErrors = mapper.readValue(json,
																		  new TypeReference<List<ServerErrorEvent>>() {});

				for (ServerErrorEvent serverError : serverErrors) {
					Log.e(TAG, "SERVER ERROR: " + serverError.getMessage());
					EventBus.getDefault().post(serverError);
				}
			} catch (JsonParseException innerE) {
				// These log the outer exception's message with the inner exception as the cause;
				// the result stays null.
				Log.e(TAG, e.getMessage(), innerE);
			} catch (JsonMappingException innerE) {
				Log.e(TAG, e.getMessage(), innerE);
			} catch (IOException innerE) {
				Log.e(TAG, e.getMessage(), innerE);
			}
		} catch (IOException e) {
			Log.e(TAG, e.getMessage(), e);
		}

		// When every attempt failed, jsonObject is still null, and casting null simply returns
		// null.
		return clazz.cast(jsonObject);

	}

	public static String objectToJson(Object object) {
		String json = null;
		try {
			json = mapper.writeValueAsString(object);
		} catch (JsonProcessingException e) {
			Log.e(TAG, e.getMessage(), e);
		}

		// Null means serialization failed; the error has already been logged.
		return json;
	}

}
