/*
 * Carries a storm alert's display flag, scope text, links, last-modified text and customer counts,
 * with each count held both as an int and as a preformatted string. It feeds the outage banner
 * view through the OutageMessage interface, using a fixed title and the scope as the message.
 * Instances move between components through a Parcel, and the Parcel constructor reads fields in
 * the same order writeToParcel writes them.
 */
package com.alrirex.mydte.models.outage;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.views.outagemap.OutageBannersLinearLayout;

public class StormAlert implements Parcelable, OutageBannersLinearLayout.OutageMessage {

    private String displayAlert;
    private String lastModifiedDate;
    private int customersRestored;
    private String customersRestoredFmt;
    private int customersLostPower;
    private String customersLostPowerFmt;
    private String outageMap;
    private String alertLink;
    private String alertLinkBiz;
    private String stormScope;



    public StormAlert(){
        // Strings start as "" so the getters and getMessage return empty text rather than null,
        // and the two counts stay 0.
        displayAlert = "";
        lastModifiedDate = "";
        customersRestoredFmt = "";
        customersLostPowerFmt = "";
        outageMap = "";
        alertLink = "";
        alertLinkBiz = "";
        stormScope = "";
    }

    public StormAlert(Parcel in){
        // Must read in writeToParcel's order. Ints and strings are interleaved, so swapping any
        // two lines misreads every later field.
        displayAlert = in.readString();
        lastModifiedDate = in.readString();
        customersRestored = in.readInt();
        customersRestoredFmt = in.readString();
        customersLostPower = in.readInt();
        customersLostPowerFmt = in.readString();
        outageMap = in.readString();
        alertLink = in.readString();
        alertLinkBiz = in.readString();
        stormScope = in.readString();
    }

    /* GETTERS/SETTERS */

    public String getDisplayAlert(){
        return this.displayAlert;
    }

    public void setDisplayAlert(String displayAlert){
        this.displayAlert = displayAlert;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public int getCustomersRestored() {
        return customersRestored;
    }

    public String getCustomersRestoredFmt() {
        return customersRestoredFmt;
    }

    public int getCustomersLostPower() {
        return customersLostPower;
    }

    public String getCustomersLostPowerFmt() {
        return customersLostPowerFmt;
    }

    public String getOutageMap() {
        return outageMap;
    }

    public String getAlertLink() {
        return alertLink;
    }

    public String getAlertLinkBiz() {
        return alertLinkBiz;
    }

    public String getStormScope() { return stormScope; }

    public void setStormScope(String scope){ this.stormScope = scope; }

    /* CONVENIENCE METHODS */

    public boolean shouldDisplay(){
        // Only the text "on", in any letter case, enables display; null, "" or anything else, such
        // as "yes", returns false.
        return "on".equalsIgnoreCase(this.displayAlert);
    }

    /* OutageMessage Implementation */

    @Override
    public String getTitle() {
        return "Storm Alert";
    }

    @Override
    public String getMessage() {
        // The banner body is the storm scope, which is "" for an instance built with the default
        // constructor unless setStormScope is called.
        return getStormScope();
    }

    /* BEGIN PARCELABLE IMPLEMENTATION */

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.displayAlert);
        parcel.writeString(this.lastModifiedDate);
        parcel.writeInt(this.customersRestored);
        parcel.writeString(this.customersRestoredFmt);
        parcel.writeInt(this.customersLostPower);
        parcel.writeString(this.customersLostPowerFmt);
        parcel.writeString(this.outageMap);
        parcel.writeString(this.alertLink);
        parcel.writeString(this.alertLinkBiz);
        parcel.writeString(this.stormScope);
    }

    public static final Parcelable.Creator<StormAlert> CREATOR = new Parcelable.Creator<StormAlert>() {
        @Override
        public StormAlert createFromParcel(Parcel source) {
            return new StormAlert(source);
        }

        @Override
        public StormAlert[] newArray(int size) {
            return new StormAlert[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
