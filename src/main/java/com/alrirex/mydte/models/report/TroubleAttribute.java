/*
 * Defines the questions asked in a downed-wire report. Each constant carries the JSON key used
 * when serializing, the question text and the answers it accepts. WIRE_TYPE chooses between
 * pole-to-pole and pole-to-building, and two static arrays group the follow-up questions for each
 * choice. POWER_OUT belongs to neither group. TroubleAttributeMap uses these groups to check that
 * every follow-up has an answer and to clear the answers when the wire type changes.
 */
package com.alrirex.mydte.models.report;

public enum TroubleAttribute
{
	WIRE_TYPE(
			"wire_down",
			"Please select an outage type",
			new Response[] { Response.WIRE_TYPE_POLE_TO_POLE, Response.WIRE_TYPE_POLE_TO_BUILDING }
	),
	POWER_OUT(
			"power_out",
			"Is your power out?",
			new Response[] { Response.YES, Response.NO }
	),
	WIRE_ACROSS_STREET(
			"wire_lying_across_street",
			"Is the downed power line lying across a street?",
			new Response[] { Response.YES, Response.NO }
	),
	WIRE_SPARKING_SMOKING_ARCING(
			"wire_sparking_smoking_arcing",
			"Is it sparking, smoking, or arcing",
			new Response[] { Response.YES, Response.NO }
	),
	WIRE_WITHIN_REACH(
			"wire_within_reach",
			"Is the downed power line within reach?",
			new Response[] { Response.YES, Response.NO }
	),
	WIRE_ON_VEHICLE(
			"wire_on_vehicle",
			"Is the downed power line lying on a vehicle?",
			new Response[] { Response.YES, Response.NO }
	),
	WIRE_FENCE_BUILDING_GROUND(
			"wire_fence_building_ground",
			"Is it lying on a fence, building or the ground?",
			new Response[] { Response.YES, Response.NO }
	),
	WIRE_FENCE_BUILDING_POOL(
			"wire_fence_building_pool",
			"Is the downed power line lying on a fence, building, or pool?",
			new Response[] { Response.YES, Response.NO }
	),
	WIRE_DISCONNECTED_FROM_BUILDING(
			"wire_disconnected_from_building",
			"Is it disconnected from the building or house?",
			new Response[] { Response.YES, Response.NO }
	),
	WIRE_DISCONNECTED_FROM_POLE(
			"wire_disconnected_from_pole",
			"Is it disconnected from the pole?",
			new Response[] { Response.YES, Response.NO }
	);

	private final String key;
	private final String question;
	/**
	 * The order of this array sets the indexes from getResponseIndex. TroubleAttributeMap stores
	 * only answers found in it.
	 */
	private final Response[] responses;

	/**
	 * Follow-up questions that apply when WIRE_TYPE is WIRE_TYPE_POLE_TO_POLE. The next array
	 * covers WIRE_TYPE_POLE_TO_BUILDING.
	 */
	private static final TroubleAttribute[] POLE_TO_POLE_ATTRIBUTES = {
			WIRE_ACROSS_STREET,
			WIRE_SPARKING_SMOKING_ARCING,
			WIRE_WITHIN_REACH,
			WIRE_ON_VEHICLE,
			WIRE_FENCE_BUILDING_GROUND
	};

	private static final TroubleAttribute[] POLE_TO_BUILDING_ATTRIBUTES = {
			WIRE_FENCE_BUILDING_POOL,
			WIRE_DISCONNECTED_FROM_BUILDING,
			WIRE_DISCONNECTED_FROM_POLE
	};

	TroubleAttribute(String key, String question, Response[] responses) {
		this.key = key;
		this.question = question;
		this.responses = responses;
	}

	public String getKeyString() {
		return key;
	}

	public String getQuestion() {
		return question;
	}

	/**
	 * Returns the constant's own array, so writing into the result changes which answers the
	 * attribute accepts.
	 */
	public Response[] getResponses() {
		return responses;
	}

	/**
	 * Matches by identity. For example, WIRE_TYPE with WIRE_TYPE_POLE_TO_BUILDING gives 1, and
	 * POWER_OUT with WIRE_TYPE_POLE_TO_POLE gives -1.
	 */
	public int getResponseIndex(Response response) {
		int index;

		for (int i = 0; i < responses.length; i++) {
			if (response == responses[i]) {
				return i;
			}
		}

		// No match
		index = -1;

		return index;
	}

	/**
	 * Both group getters return the shared static arrays themselves, not copies.
	 */
	public static TroubleAttribute[] getPoleToPoleAttributes() {
		return POLE_TO_POLE_ATTRIBUTES;
	}

	public static TroubleAttribute[] getPoleToBuildingAttributes() {
		return POLE_TO_BUILDING_ATTRIBUTES;
	}

	/**
	 * Builds a new 8-element array: the five pole-to-pole questions first, then the three
	 * pole-to-building questions. WIRE_TYPE and POWER_OUT are not included.
	 */
	public static TroubleAttribute[] getAllWireTypeTroubleAttributes() {
		TroubleAttribute[] allAttributes = new TroubleAttribute[
				POLE_TO_BUILDING_ATTRIBUTES.length + POLE_TO_POLE_ATTRIBUTES.length];
		System.arraycopy(POLE_TO_POLE_ATTRIBUTES, 0, allAttributes, 0, POLE_TO_POLE_ATTRIBUTES.length);
		System.arraycopy(
				POLE_TO_BUILDING_ATTRIBUTES, 0,
				allAttributes, POLE_TO_POLE_ATTRIBUTES.length, POLE_TO_BUILDING_ATTRIBUTES.length);
		return allAttributes;
	}
}
