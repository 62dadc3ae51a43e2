/*
 * Holds one outage-map banner's instance id, title and text, and moves it between components as a
 * Parcelable. writeToParcel writes the three strings as id, title, message, and the Parcel
 * constructor reads them back in that order; CREATOR uses that constructor to rebuild messages.
 * The class also implements the banner interface of OutageBannersLinearLayout.
 */
package com.alrirex.mydte.models.outage;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.views.outagemap.OutageBannersLinearLayout;

/** A message banner of the outage map, dismissed by its instance id. */
public class MultiPurposeOutageMessage implements Parcelable, OutageBannersLinearLayout.OutageMessage {

    public static final Parcelable.Creator<MultiPurposeOutageMessage> CREATOR = new Parcelable.Creator<MultiPurposeOutageMessage>() {
        public MultiPurposeOutageMessage createFromParcel(Parcel in) {
            return new MultiPurposeOutageMessage(in);
        }

        public MultiPurposeOutageMessage[] newArray(int size) {
            return new MultiPurposeOutageMessage[size];
        }
    };

    private String instanceId;
    private String title;
    private String message;

    public MultiPurposeOutageMessage() {
    }

    MultiPurposeOutageMessage(Parcel in) {
        // Reads must follow the write order in writeToParcel. Swapping two reads would swap the
        // values, for example putting the title into message.
        instanceId = in.readString();
        title = in.readString();
        message = in.readString();
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the contents, so no special flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instanceId);
        dest.writeString(title);
        dest.writeString(message);
    }
}
