/*
 * Stores the user's answer to each trouble-attribute question, keyed by attribute, and keeps the
 * answers consistent with the chosen wire type. putAttribute drops any answer that is not listed
 * for its attribute. When the wire type changes, it also clears the follow-up answers of both wire
 * types before storing the new value. The two wire-type queries choose their follow-up group from
 * the stored WIRE_TYPE answer. The map is parcelled as a single Serializable HashMap, and the
 * nested Serializer writes it as a JSON object keyed by each attribute's key string.
 */
package com.alrirex.mydte.models.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class TroubleAttributeMap implements Parcelable
{
	/**
	 * Holds at most one answer per attribute; a later valid put replaces the earlier one.
	 */
	private HashMap<TroubleAttribute, Response> map = new HashMap<>();

	public TroubleAttributeMap()
	{
	}

	TroubleAttributeMap(Parcel in)
	{
		// The cast is unchecked, so the parcel must hold the HashMap that writeToParcel wrote.
		map = (HashMap<TroubleAttribute, Response>) in.
				readSerializable();
	}

	/**
	 * Returns the live map. Edits made through it skip the validity check and the wire-type
	 * clearing in putAttribute.
	 */
	public HashMap<TroubleAttribute, Response> getMap()
	{
		return map;
	}

	public boolean hasResponsesForSelectedWireType()
	{
		boolean hasResponses = false;

		TroubleAttribute[] attributes = null;
		Response wireTypeResponse = map.get(TroubleAttribute.WIRE_TYPE);

		// With no WIRE_TYPE answer, attributes stays null and the method returns false.
		if (wireTypeResponse == Response.WIRE_TYPE_POLE_TO_BUILDING)
		{
			attributes = TroubleAttribute.getPoleToBuildingAttributes();
		}
		else
		{
			if (wireTypeResponse == Response.WIRE_TYPE_POLE_TO_POLE)
			{
				attributes = TroubleAttribute.getPoleToPoleAttributes();
			}
		}

		if (attributes != null)
		{
			hasResponses = true;
			for (TroubleAttribute attribute : attributes)
			{
				// Every question in the group needs an answer. For example, a pole-to-building
				// report with the pool and building questions answered but the pole question
				// unanswered gives false.
				hasResponses = hasResponses && containsAttribute(attribute);
			}
		}

		return hasResponses;
	}

	public TroubleAttribute[] getAttributesForSelectedWireType()
	{
		TroubleAttribute[] attributes = null;
		Response wireTypeResponse = map.get(TroubleAttribute.WIRE_TYPE);

		if (wireTypeResponse == Response.WIRE_TYPE_POLE_TO_BUILDING)
		{
			attributes = TroubleAttribute.getPoleToBuildingAttributes();
		}
		else
		{
			if (wireTypeResponse == Response.WIRE_TYPE_POLE_TO_POLE)
			{
				attributes = TroubleAttribute.getPoleToPoleAttributes();
			}
		}

		// Returns an empty array rather than null when no wire type is chosen, so callers can loop
		// over the result directly.
		return attributes != null ? attributes : new TroubleAttribute[0];
	}

	public void putAttribute(TroubleAttribute attribute, Response response)
	{
		// The change test must run before the put, because it compares against the value still
		// stored. Choosing the same wire type again keeps the follow-ups. The test runs before the
		// validity check, so a rejected WIRE_TYPE answer such as YES still clears the follow-ups.
		if (isWireTypeBeingChanged(attribute, response))
		{
			removeAllWireTypeRelatedTroubleAttributes();
		}

		if (isValidResponse(attribute, response))
		{
			map.put(attribute, response);
		}
	}

	public Response getResponse(TroubleAttribute attribute)
	{
		return map.get(attribute);
	}

	public boolean containsAttribute(TroubleAttribute attribute)
	{
		return map.containsKey(attribute);
	}

	public void clear()
	{
		map.clear();
	}

	private boolean isValidResponse(TroubleAttribute attribute, Response response)
	{
		boolean isValid = false;

		for (Response responseOption : attribute.getResponses())
		{
			// Matches by identity. A null answer matches nothing, so null is never stored and the
			// existing answer is left as it was.
			if (response == responseOption)
			{
				isValid = true;
				break;
			}
		}

		return isValid;
	}

	private boolean isWireTypeBeingChanged(TroubleAttribute attribute, Response newResponse)
	{
		// The first selection also counts as a change, because the stored value is null, but at
		// that point there are usually no follow-ups to clear.
		return attribute == TroubleAttribute.WIRE_TYPE &&
				map.get(attribute) != newResponse;
	}

	private void removeAllWireTypeRelatedTroubleAttributes()
	{
		// POWER_OUT and WIRE_TYPE are not in this list, so their answers survive a change of wire
		// type.
		for (TroubleAttribute attribute : TroubleAttribute.getAllWireTypeTroubleAttributes())
		{
			map.remove(attribute);
		}
	}


	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeSerializable(map);
	}

	public static final Parcelable.Creator<TroubleAttributeMap> CREATOR = new Parcelable.Creator<TroubleAttributeMap>() {
		public TroubleAttributeMap createFromParcel(Parcel in) {
			return new TroubleAttributeMap(in);
		}

		public TroubleAttributeMap[] newArray(int size)
		{
			return new TroubleAttributeMap[size];
		}
	};

	public static class Serializer implements JsonSerializer<TroubleAttributeMap> {
		@Override
		public JsonElement serialize(TroubleAttributeMap map, Type type, JsonSerializationContext context) {
			JsonObject json = new JsonObject();

			for (Map.Entry<TroubleAttribute, Response> entry : map.getMap().entrySet()) {
				Response response = entry.getValue();
				// The answer goes through the context, so a registered Response.Serializer decides
				// whether it is written as true, false or a string.
				JsonElement responseAsJson = context.serialize(response);
				String attributeKey = entry.getKey().getKeyString();
				json.add(attributeKey, responseAsJson);
			}

			return json;
		}
	}
}
