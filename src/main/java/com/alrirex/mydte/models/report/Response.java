/*
 * Lists the answers a trouble-attribute question can take. Each answer has a long display label, a
 * short display label and the value sent in JSON: a string for the two wire types and a boolean
 * for yes and no. The nested Serializer turns an answer into a JSON primitive of that value's
 * type.
 */
package com.alrirex.mydte.models.report;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public enum Response {
    WIRE_TYPE_POLE_TO_POLE("Downed wire is from Pole to Pole", "Pole to Pole", "poletopole"),
    WIRE_TYPE_POLE_TO_BUILDING("Downed wire is from Pole to Building", "Pole to Building", "poletobuilding"),
    YES("Yes", "Yes", true),
    NO("No", "No", false);

    private final String displayString;
    private final String compactDisplayString;
    /**
     * Holds either a String or a Boolean, and Serializer branches on which one it is.
     */
    private final Object jsonValue;

    Response(String displayString, String compactDisplayString, Object jsonValue) {
        this.displayString = displayString;
        this.compactDisplayString = compactDisplayString;
        this.jsonValue = jsonValue;
    }

    public String getDisplayString() {
        return displayString;
    }

    public String getCompactDisplayString() {
        return compactDisplayString;
    }

    public Object getJsonValue() {
        return jsonValue;
    }

    public static class Serializer implements JsonSerializer<Response> {
        @Override
        public JsonElement serialize(Response response, Type type, JsonSerializationContext context) {
            JsonPrimitive json = null;
            Object jsonValue = response.getJsonValue();

            // For example, YES becomes the JSON literal true and WIRE_TYPE_POLE_TO_POLE becomes
            // the string "poletopole".
            if (jsonValue instanceof Boolean) {
                json = new JsonPrimitive((boolean) jsonValue);
            } else if (jsonValue instanceof String) {
                json = new JsonPrimitive((String) jsonValue);
            }

            // A jsonValue of any other type would leave this null. All four constants use a
            // Boolean or a String.
            return json;
        }
    }
}
