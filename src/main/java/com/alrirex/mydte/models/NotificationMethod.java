/*
 * Holds one chosen notification channel, email, SMS or push; each setter clears the other two. The
 * is* checks work out which channel is active from which strings are empty, and both the
 * description text and the Gson serializer branch on them. Instances also travel through a Parcel,
 * written and read in the fixed order email, sms, push.
 */
package com.alrirex.mydte.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class NotificationMethod implements Parcelable, JsonSerializer<NotificationMethod> {

    private static final String PLATFORM = "Android";

	private String email = "";

	private String sms = "";

	private String push = "";

    public NotificationMethod() {
    }

    public NotificationMethod(Parcel in) {
        email = in.readString();
        sms = in.readString();
        push = in.readString();
    }

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		// Clear everything but this method.
		sms = push = "";

		this.email = email;
	}

	public String getSms() {
		// Formatting is applied on every read, while the stored value stays free of separators.
		return PhoneNumberUtils.formatNumber(sms);
	}

	public void setSms(String sms) {
		// Clear everything but this method.
		push = email = "";

		// stripSeparators drops formatting characters such as spaces and dashes, so "1-2 3" is
		// stored as "123".
		this.sms = PhoneNumberUtils.stripSeparators(sms);
	}

	public String getPush() {
		return this.push;
	}

	public void setPush(String push) {
		// Clear everything but this method.
		email = sms = "";

		this.push = push;
	}

	public boolean isEmail() {
		// True only when email alone is set; when nothing is set, isNone is true instead.
		return email.length() > 0 && push.length() == 0 && sms.length() == 0;
	}

	public boolean isSMS() {
		return email.length() == 0 && push.length() == 0 && sms.length() > 0;
	}

	public boolean isPush() {
		return email.length() == 0 && sms.length() == 0 && push.length() > 0;
	}

	public boolean isNone() {
		return email.length() == 0 && sms.length() == 0 && push.length() == 0;
	}

	/** Returns the String description of the notification method. */
	public String getNotificationString() {
		// Checks email, then SMS, then push. A state with two channels set, which only the Parcel
		// constructor can produce, falls through to "None".
		return isEmail() ? "Email: " + getEmail() :
				(isSMS() ? "Text Message: " + getSms() :
						(isPush() ? "Push Notification" : "None"));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
        // Null fields are written as empty strings.
		out.writeString(email == null ? "" : email);
        out.writeString(sms == null ? "" : sms);
        out.writeString(push == null ? "" : push);
	}

    public static final Creator<NotificationMethod> CREATOR = new Creator<NotificationMethod>() {
        public NotificationMethod createFromParcel(Parcel in) {
            return new NotificationMethod(in);
        }

        public NotificationMethod[] newArray(int size) {
            return new NotificationMethod[size];
        }
    };

	@Override
	public JsonElement serialize(NotificationMethod src, Type typeOfSrc, JsonSerializationContext json) {
		// Emits only the active channel; with none set, or more than one, the result is an empty
		// object. The sms value is written as stored, without getSms formatting. Push adds a
		// platform field, giving {"push":"t","platform":"Android"} for push "t".
		JsonObject result = new JsonObject();

		if (src.isEmail()) {
			result.addProperty("email", src.email);
		} else if (src.isSMS()) {
			result.addProperty("sms", src.sms);
		} else if (src.isPush()) {
			result.addProperty("push", src.push);
			result.addProperty("platform", PLATFORM);
		}

		return result;
	}

    @Override
    public boolean equals(Object o) {
        // Compares the raw stored strings, so two SMS values are equal only when their
        // separator-free forms match.
        if (o != null && o instanceof NotificationMethod) {
            NotificationMethod notificationMethod = (NotificationMethod) o;
            return email.equals(notificationMethod.email)
                    && sms.equals(notificationMethod.sms)
                    && push.equals(notificationMethod.push);
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Combines the same three fields that equals compares, with multiplier 31, so equal
        // objects get equal hashes.
        result = (email != null ? email.hashCode() : 0);
        result = 31 * result + (sms != null ? sms.hashCode() : 0);
        result = 31 * result + (push != null ? push.hashCode() : 0);
        return result;
    }

}
