/*
 * Groups the outage banner content, an optional storm alert and a list of multipurpose messages,
 * and parcels them in the order storm alert then message list. The list starts empty on
 * construction and is rebuilt as a new list when read from a Parcel. Its setter accepts any list,
 * null included, and the getter returns it as is.
 */
package com.alrirex.mydte.models.outage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OutageBannersContainer implements Parcelable {
    public static Parcelable.Creator<OutageBannersContainer> CREATOR = new OutageBannersContainerCreator();

    private StormAlert stormAlert;
    /**
     * Callers get this same list from the getter, so changes they make to it change the container.
     */
    private List<MultiPurposeOutageMessage> multiPurposeMessages = new ArrayList<>();

    public OutageBannersContainer() {
    }

    OutageBannersContainer(Parcel in) {
        stormAlert = in.readParcelable(StormAlert.class.getClassLoader());
        // readList fills an existing list, so a new one is made first, replacing the field's
        // initial list.
        multiPurposeMessages = new ArrayList<>();
        in.readList(multiPurposeMessages, MultiPurposeOutageMessage.class.getClassLoader());
    }

    public StormAlert getStormAlert() {
        return stormAlert;
    }

    public void setStormAlert(StormAlert stormAlert) {
        this.stormAlert = stormAlert;
    }

    public List<MultiPurposeOutageMessage> getMultiPurposeOutageMessages() {
        return multiPurposeMessages;
    }

    public void setOutageMessages(List<MultiPurposeOutageMessage> multiPurposeMessages) {
        this.multiPurposeMessages = multiPurposeMessages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(stormAlert, flags);
        dest.writeList(multiPurposeMessages);
    }
}
