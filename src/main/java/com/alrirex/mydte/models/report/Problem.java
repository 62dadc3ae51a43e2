/*
 * Models a user's power-problem report: location, notification choice, trouble type, contact
 * number and the answers to the downed-wire questions held in a TroubleAttributeMap. It is a
 * Parcelable so it can move between screens, and it is also its own Gson serializer for the
 * request body. A trouble type of -1, the default, marks a downed-wire report. For such a report,
 * serialize drops trouble_type and sends false for every attribute key that has no answer. Builder
 * creates a Problem that carries only the values set on the builder.
 */
package com.alrirex.mydte.models.report;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.models.NotificationMethod;
import com.alrirex.mydte.models.outage.OutageLocation;
import com.alrirex.mydte.models.outage.Site;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class Problem implements Parcelable, JsonSerializer<Problem> {
	public static final int NO_POWER = 0;
	public static final int DIM_LIGHTS = 1;
	public static final int FLICKERING_LIGHTS = 2;
	public static final int OTHER = 3;

	private OutageLocation outageLocation;
	private NotificationMethod notificationMethod;
	/**
	 * The default -1 means a downed-wire report, as isDownWireProblem checks. The values 0, 1, 2
	 * and 3 match the NO_POWER, DIM_LIGHTS, FLICKERING_LIGHTS and OTHER constants.
	 */
	private int troubleType = -1;
	/**
	 * The number is stored without separators, because setContactNumber strips them.
	 * getContactNumber formats it again on each read.
	 */
	private String contactNumber = "";
	private TroubleAttributeMap troubleAttributes = new TroubleAttributeMap();

	public Problem() {
		notificationMethod = new NotificationMethod();
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them, so the two methods must
	 * change together.
	 */
	public Problem(Parcel in) {
		outageLocation = in.readParcelable(OutageLocation.class.getClassLoader());
		notificationMethod = in.readParcelable(NotificationMethod.class.getClassLoader());
		troubleType = in.readInt();
		contactNumber = in.readString();
		troubleAttributes = in.readParcelable(TroubleAttributeMap.class.getClassLoader());
	}

	public OutageLocation getOutageLocation() {
		return outageLocation;
	}

	public void setOutageLocation(OutageLocation outageLocation) {
		this.outageLocation = outageLocation;
	}

	public NotificationMethod getNotificationMethod() {
		return notificationMethod;
	}

	public void setNotificationMethod(NotificationMethod notificationMethod) {
		this.notificationMethod = notificationMethod;
	}

	public boolean hasKnownTroubleType()
	{
		// OTHER (3) and the downed-wire value -1 both return false.
		return (troubleType == 0 || troubleType == 1 || troubleType == 2);

	}

	public int getTroubleType() {
		return troubleType;
	}

	public void setTroubleType(int troubleType) {
		this.troubleType = troubleType;
	}

	public boolean hasContactNumber() {
		return (contactNumber != null && !contactNumber.isEmpty());
	}

	public String getContactNumber() {
		return PhoneNumberUtils.formatNumber(contactNumber);
	}

	public void setContactNumber(String contactNumber) {
		// Spaces, dashes and parentheses are removed here. serialize sends this stripped form,
		// while getContactNumber returns a formatted form.
		this.contactNumber = PhoneNumberUtils.stripSeparators(contactNumber);
	}

	public TroubleAttributeMap getTroubleAttributes() {
		return troubleAttributes;
	}

	public boolean shouldHaveNotificationMethod()
	{
		// && binds tighter than ||. The result is true for NO_POWER, or when the power is out and
		// the wire runs from pole to building, whatever the trouble type.
		return (troubleType == 0 ||
				troubleAttributes.getResponse(TroubleAttribute.POWER_OUT) == Response.YES &&
				troubleAttributes.getResponse(TroubleAttribute.WIRE_TYPE) == Response.WIRE_TYPE_POLE_TO_BUILDING);
	}

	public String getCurrentProblemTypeString() {
		String troubleTypeString;
		// Types 0, 1 and 2 each have their own string resource. Every other value, including OTHER
		// and -1, falls to the default resource.
		switch (troubleType) {
			case 0:
				troubleTypeString = ApplicationProvider.getApplicationContext()
						.getResources().getString(2131624156);
				break;
			case 1:

				troubleTypeString = ApplicationProvider.getApplicationContext()
						.getResources().getString(2131624151);
				break;
			case 2:
				troubleTypeString = ApplicationProvider.getApplicationContext()
						.getResources().getString(2131624153);
				break;
			default:
				troubleTypeString = ApplicationProvider.getApplicationContext()
						.getResources().getString(2131624154);
				break;
		}
		return troubleTypeString;
	}

	@Override
	public JsonElement serialize(Problem problem, Type type, JsonSerializationContext context) {
		JsonObject json = new JsonObject();
		// Reads from the problem argument, not from this, so any Problem registered as the
		// serializer can write any other Problem.
		json.addProperty("contact_number", problem.contactNumber);
		json.addProperty("trouble_type", problem.troubleType);
		json.add("outage_location", context.serialize(problem.outageLocation));
		json.add("trouble_attributes", context.serialize(problem.troubleAttributes));

		// notification_method is written only when email, push or SMS is selected.
		if (hasNotificationMethod(problem)) {
			json.add("notification_method", context.serialize(problem.notificationMethod));
		}

		if (problem.isDownWireProblem()) {
			makeDownWireJsonAdjustments(json);
		}

		return json;
	}

	@Override
	public boolean equals(Object object) {
		boolean isEqual = false;
		// troubleAttributes is not compared. Two reports that differ only in their answers are
		// therefore equal, and hashCode leaves the answers out as well, so the two methods agree.
		if (object != null && object instanceof Problem) {
			Problem that = (Problem) object;
			isEqual = (
					this.troubleType == that.troubleType &&
							this.contactNumber.equals(that.contactNumber) &&
							(this.outageLocation == null
									? that.outageLocation == null
									: this.outageLocation.equals(that.outageLocation)) &&
							this.notificationMethod.equals(that.notificationMethod));
		}

		return isEqual;
	}

	@Override
	public int hashCode() {
		int result = (outageLocation != null ? outageLocation.hashCode() : 0);
		result = 31 * result + (notificationMethod != null ? notificationMethod.hashCode() : 0);
		result = 31 * result + troubleType;
		result = 31 * result + (contactNumber != null ? contactNumber.hashCode() : 0);
		return result;
	}

	public boolean isDownWireProblem() {
		return (troubleType == -1);
	}

	private boolean hasNotificationMethod(Problem problem) {
		return (problem.notificationMethod.isEmail() || problem.notificationMethod.isPush() ||
				problem.notificationMethod.isSMS());
	}

	private void makeDownWireJsonAdjustments(JsonObject json) {
		// Downed-wire reports send no trouble_type key at all.
		json.remove("trouble_type");
		addAnyMissingTroubleAttributes(json);
	}

	private void addAnyMissingTroubleAttributes(JsonObject json) {
		// The cast needs context.serialize of the attribute map to return a JsonObject, which
		// TroubleAttributeMap.Serializer produces when it is registered.
		JsonObject jsonTroubleAttributes = (JsonObject) json.get("trouble_attributes");
		for (TroubleAttribute attribute : TroubleAttribute.values()) {
			if (!jsonTroubleAttributes.has(attribute.getKeyString())) {
				// Questions with no answer go out as false. For example, a pole-to-pole report
				// sends its three pole-to-building questions as false.
				jsonTroubleAttributes.add(attribute.getKeyString(), new JsonPrimitive(false));
			}
		}

		// Light-related attributes are always sent as false for downed wire reports
		jsonTroubleAttributes.add("flickering_lights", new JsonPrimitive(false));
		jsonTroubleAttributes.add("dim_lights", new JsonPrimitive(false));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(outageLocation, 0);
		dest.writeParcelable(notificationMethod, 0);
		dest.writeInt(troubleType);
		// A null number is written as "". After reading back, hasContactNumber reports no number
		// and equals can call contactNumber.equals.
		dest.writeString(contactNumber == null ? "" : contactNumber);
		dest.writeParcelable(troubleAttributes, 0);
	}

	public static final Parcelable.Creator<Problem> CREATOR = new Parcelable.Creator<Problem>() {
		public Problem createFromParcel(Parcel in) {
			return new Problem(in);
		}

		public Problem[] newArray(int size) {
			return new Problem[size];
		}
	};

	/**
	 * Collects optional values and applies only those that were set. Anything left unset keeps the
	 * default from Problem().
	 */
	public static class Builder {
		private Site site;
		private String contactNumber;
		private int troubleType = -1;
		private NotificationMethod notificationMethod;

		public Builder setSite(Site site) {
			this.site = site;
			return this;
		}

		public Builder setContactNumber(String contactNumber) {
			this.contactNumber = contactNumber;
			return this;
		}

		public Builder setTroubleType(int troubleType) {
			this.troubleType = troubleType;
			return this;
		}

		public Builder setNotificationMethod(NotificationMethod method) {
			this.notificationMethod = method;
			return this;
		}

		public Problem build() {
			Problem problem = new Problem();

			if (site != null) {
				// Only the site id is carried into the new OutageLocation.
				problem.setOutageLocation(new OutageLocation(site.getSiteId()));
			}

			if (contactNumber != null) {
				problem.setContactNumber(contactNumber);
			}

			// -1 is skipped, which leaves the Problem default of -1, a downed-wire report.
			if (troubleType != -1) {
				problem.setTroubleType(troubleType);
			}

			// When null, the empty NotificationMethod created by Problem() stays, so
			// hasNotificationMethod is false unless it is changed later.
			if (notificationMethod != null) {
				problem.setNotificationMethod(notificationMethod);
			}

			return problem;
		}
	}
}
