/*
 * Holds one outage's state (id, status code, trouble type, crew, site, estimate, linked problem
 * report and several display messages) and turns it into display strings, resource ids and yes/no
 * answers for the UI. The nested Deserializer builds an instance from a JSON object, fills absent
 * keys with defaults and rewrites status "15" to "10". The Parcel constructor and writeToParcel
 * move the same fields through a Parcel in one fixed order. Status checks compare the status
 * string case-insensitively against the STATUS_ constants, and troubleType 1 or 2 overrides status
 * in getCompactStatusString and turns off hasTracker.
 */
package com.alrirex.mydte.models.outage;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.models.report.Problem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class OutageStatus implements Parcelable {

    /**
     * Status codes are numeric strings. The Deserializer rewrites STATUS_CREW_BEING_ASSIGNED to
     * STATUS_RECEIVED, and no status method below tests for it, so a "15" set through setStatus
     * falls into their final else branches.
     */
    public static final String STATUS_RECEIVED = "10";
    public static final String STATUS_CREW_BEING_ASSIGNED = "15";
    public static final String STATUS_DISPATCHED = "20";
    public static final String STATUS_ARRIVED = "30";
    public static final String STATUS_CLOSED = "40";

    OutageEstimate estimate;
    String crewName;
    String outageId;
    String status;
    String rootCause;
    int siteId;
    int troubleType;
    Problem problemReport;
    long timeCreated;
    String statusMessage;
    String additionalInfoMessage;
    String restorationTimeMessage;
    String confirmationMessage;

    /**
     * Every String field starts as "" rather than null, because equals calls equals on these
     * fields without null checks. problemReport stays null and timeCreated stays 0. siteId and
     * troubleType start at -1, the value that equals treats as matching anything.
     */
    public OutageStatus(){
        estimate = new OutageEstimate();
        crewName = "";
        outageId = "";
        status = "";
        rootCause = "";
        siteId = -1;
        troubleType = -1;
        statusMessage = "";
        additionalInfoMessage = "";
        restorationTimeMessage = "";
        confirmationMessage = "";
    }

    // Copy Constructor
    public OutageStatus(OutageStatus outageStatus){
        // Copies field references only, so the new instance shares the same estimate and
        // problemReport objects with the source, and a change made inside either object shows
        // through both.
        this.estimate = outageStatus.estimate;
        this.crewName = outageStatus.crewName;
        this.outageId = outageStatus.outageId;
        this.status = outageStatus.status;
        this.rootCause = outageStatus.rootCause;
        this.siteId = outageStatus.siteId;
        this.troubleType = outageStatus.troubleType;
        this.problemReport = outageStatus.problemReport;
        this.timeCreated = outageStatus.timeCreated;
        this.statusMessage = outageStatus.statusMessage;
        this.additionalInfoMessage = outageStatus.additionalInfoMessage;
        this.restorationTimeMessage = outageStatus.restorationTimeMessage;
        this.confirmationMessage = outageStatus.confirmationMessage;
    }


    /* GETTERS AND SETTERS */
    public OutageEstimate getEstimate() {
        return estimate;
    }

    public void setEstimate(OutageEstimate estimate) {
        this.estimate = estimate;
    }

    public String getOutageId() {
        return outageId;
    }

    public void setOutageId(String outageId) {
        this.outageId = outageId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getTroubleType() {
        return troubleType;
    }

    public void setTroubleType(int troubleType) {
        this.troubleType = troubleType;
    }

    public String getTroubleTypeString(){
        String troubleString;

        // Looks up a string resource through the application context: troubleType 0, 1 and 2 each
        // have their own resource, and -1 or any other value gets the default one.
        switch (this.troubleType){

            case 0:
                troubleString = ApplicationProvider.getApplicationContext().getString(2131624156);
                break;

            case 1:
                troubleString = ApplicationProvider.getApplicationContext().getString(2131624151);
                break;

            case 2:
                troubleString = ApplicationProvider.getApplicationContext().getString(2131624153);
                break;

            default:
                troubleString = ApplicationProvider.getApplicationContext().getString(2131624154);
        }

        return troubleString;
    }

    public String getCompactStatusString(){
        // troubleType is tested before status, so troubleType 1 with status "40" returns the same
        // resource as status "10". With troubleType 0 and an empty or unknown status the result is
        // "". A null status would throw here, since getStatus() is dereferenced.
        String statusString;

        // Trouble types 1 and 2 are checked first
        if(this.troubleType == 1 ||
            this.troubleType == 2){
            statusString = ApplicationProvider.getApplicationContext().getString(2131624027);
        }else if(this.getStatus().equalsIgnoreCase(OutageStatus.STATUS_ARRIVED)){
            statusString = ApplicationProvider.getApplicationContext().getString(2131624024);
        }else if(this.getStatus().equalsIgnoreCase(STATUS_CLOSED)){
            statusString = ApplicationProvider.getApplicationContext().getString(2131624025);
        }else if(this.getStatus().equalsIgnoreCase(OutageStatus.STATUS_DISPATCHED)){
            statusString = ApplicationProvider.getApplicationContext().getString(2131624026);
        }else if(this.getStatus().equalsIgnoreCase(STATUS_RECEIVED)){
            statusString = ApplicationProvider.getApplicationContext().getString(2131624027);
        }else{
            statusString = "";
        }

        return statusString;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRootCause() {
        return rootCause;
    }

    public void setRootCause(String rootCause) {
        this.rootCause = rootCause;
    }

    public Problem getProblemReport() {
        return problemReport;
    }

    public void setProblemReport(Problem problemReport) {
        this.problemReport = problemReport;
        // A non-null report also overwrites siteId with its outage location's site id. Passing
        // null clears the report but leaves the current siteId unchanged.
        if(problemReport != null){
            this.siteId = this.problemReport.getOutageLocation().getSiteId();
        }
    }

    public long getTimeCreated() {
        return timeCreated;
    }

    public void setTimeCreated(long timeCreated) {
        this.timeCreated = timeCreated;
    }

    public String getStatusMessage() { return statusMessage; }

    public void setStatusMessage(String statusMessage) { this.statusMessage = statusMessage; }

    public String getAdditionalInfoMessage() {
        return additionalInfoMessage;
    }

    public void setAdditionalInfoMessage(String additionalInfoMessage) {
        this.additionalInfoMessage = additionalInfoMessage;
    }

    public String getRestorationTimeMessage() {
        return restorationTimeMessage;
    }

    public void setRestorationTimeMessage(String restorationTimeMessage) {
        this.restorationTimeMessage = restorationTimeMessage;
    }

    public String getConfirmationMessage() {
        return confirmationMessage;
    }

    public void setConfirmationMessage(String confirmationMessage) {
        this.confirmationMessage = confirmationMessage;
    }

    /* CONVENIENCE METHODS */

    public int getStatusIconResource(){
        // Picks an int resource id for each status code. The final else gives the same value as
        // STATUS_ARRIVED, so an empty, "15" or unknown status gets the arrived value.
        int iconResource;

        if(this.getStatus().equalsIgnoreCase(OutageStatus.STATUS_RECEIVED)){
            iconResource = 2130837751;
        }else if(this.getStatus().equalsIgnoreCase(OutageStatus.STATUS_DISPATCHED)){
            iconResource = 2130837749;
        }else if(this.getStatus().equalsIgnoreCase(OutageStatus.STATUS_ARRIVED)){
            iconResource = 2130837750;
        }else if(this.getStatus().equalsIgnoreCase(OutageStatus.STATUS_CLOSED)){
            iconResource = 2130837731;
        }else{
            iconResource = 2130837750;
        }

        return iconResource;
    }

    public int getSiteStatusIconResource(boolean small){
        // The small flag picks the first value of each pair. STATUS_CLOSED has no branch here, so
        // it shares the final else value with empty and unknown statuses.
        int iconResource;

        if(this.getStatus().equalsIgnoreCase(OutageStatus.STATUS_RECEIVED)){
            iconResource = small ? 2130837715 : 2130837714;
        }else if(this.getStatus().equalsIgnoreCase(OutageStatus.STATUS_DISPATCHED)){
            iconResource = small ? 2130837707 : 2130837706;
        }else if(this.getStatus().equalsIgnoreCase(OutageStatus.STATUS_ARRIVED)){
            iconResource = small ? 2130837711 : 2130837710;
        }else{
            iconResource = small ? 2130837717 : 2130837716;
        }

        return iconResource;
    }

    public boolean hasOutageReport(){
        return this.getProblemReport() != null;
    }

    /**
     * Both answers depend only on whether a problem report is attached, so they are always equal
     * to hasOutageReport().
     */
    public boolean hasNotificationMethod(){
        return hasOutageReport();
    }

    public boolean hasContactNumber(){
        return hasOutageReport();
    }

    public boolean hasRootCause(){
        // A null or whitespace-only value counts as absent. hasAdditionalInfoMessage instead uses
        // TextUtils.isEmpty, so it treats "  " as present.
        return this.getRootCause() != null && !this.getRootCause().trim().isEmpty();
    }

    public boolean hasStatusMessage(){ return this.getStatusMessage() != null && !this.getStatusMessage().trim().isEmpty(); }

    public boolean hasRestorationTimeMessage(){ return this.getRestorationTimeMessage() != null && !this.getRestorationTimeMessage().trim().isEmpty(); }

    public boolean hasConfirmationMessage(){ return this.getConfirmationMessage() != null && !this.getConfirmationMessage().trim().isEmpty(); }

    public boolean hasTracker(){
        // True for troubleType 0, -1 or any value other than 1 and 2. Those are the same two
        // values that make getCompactStatusString ignore status.
        return this.getTroubleType() != 2 &&
                this.getTroubleType() != 1;
    }

    public boolean hasAdditionalInfoMessage(){
        return !TextUtils.isEmpty(this.getAdditionalInfoMessage());
    }

    public boolean showPushNotifications(){
        // Needs troubleType exactly 0 and a status other than "40", compared case-insensitively.
        // Because the Deserializer turns a missing trouble_type into 0, such outages qualify while
        // they are open.
        return this.getTroubleType() == 0 &&
                !OutageStatus.STATUS_CLOSED.equalsIgnoreCase(this.getStatus());
    }

    public boolean isOpenOutage(){
        // An empty or unknown status counts as open; only "40" marks an outage as not open.
        return !OutageStatus.STATUS_CLOSED.equalsIgnoreCase(this.getStatus());
    }

    @Override
    public String toString() {
        return this.outageId + ", " + this.status;
    }

    @Override
    public boolean equals(Object o) {
        // Walks the fields in a fixed order and stops at the first mismatch. timeCreated is never
        // compared.
        boolean isEqual = true;

        if(this == o){
            isEqual = true;
        }else if(o == null || !(o instanceof OutageStatus)){
            isEqual = false;
        }else{
            // o != null && o is an OutageStatus
            OutageStatus otherOutageStatus = (OutageStatus)o;

            if(!this.outageId.equals(otherOutageStatus.outageId)){
                isEqual = false;
            }else if(!this.status.equals(otherOutageStatus.status)){
                isEqual = false;
            }else if(!this.crewName.equals(otherOutageStatus.crewName)){
                isEqual = false;
            }else if(this.siteId != otherOutageStatus.siteId && this.siteId != -1 && otherOutageStatus.siteId != -1){
                isEqual = false;
            }else if(this.troubleType != otherOutageStatus.troubleType && this.troubleType != -1 && otherOutageStatus.troubleType != -1){
                isEqual = false;
            }else if(this.estimate == null ? otherOutageStatus.estimate != null : !this.estimate.equals(otherOutageStatus.estimate)){
                isEqual = false;
            }else if(this.problemReport != null && !this.problemReport.equals(otherOutageStatus.problemReport)){
                isEqual = false;
            }else if(this.problemReport == null && otherOutageStatus.problemReport != null){
                isEqual = false;
            }else if(!this.rootCause.equals(otherOutageStatus.rootCause)){
                isEqual = false;
            }else if(!this.statusMessage.equals(otherOutageStatus.statusMessage)){
                isEqual = false;
            }else if(!this.additionalInfoMessage.equals(otherOutageStatus.additionalInfoMessage)) {
                isEqual = false;
            }else if(!this.restorationTimeMessage.equals(otherOutageStatus.restorationTimeMessage)) {
                isEqual = false;
            }else if(!this.confirmationMessage.equals(otherOutageStatus.confirmationMessage)){
                isEqual = false;
            }
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Starts from the estimate's hash and folds in each remaining object field as result = 31
        // * result + hash, with a null field adding 0.
        int result = this.estimate != null ? this.estimate.hashCode() : 0;
        result = 31 * result + (this.crewName != null ? this.crewName.hashCode() : 0);
        result = 31 * result + (this.outageId != null ? this.outageId.hashCode() : 0);
        result = 31 * result + (this.status != null ? this.status.hashCode() : 0);
        result = 31 * result + (this.rootCause != null ? this.rootCause.hashCode() : 0);
        // siteId, troubleType and timeCreated are left out, as equals ignores timeCreated and
        // treats -1 as matching any siteId or troubleType.
        result = 31 * result + (this.problemReport != null ? this.problemReport.hashCode() : 0);
        result = 31 * result + (this.statusMessage != null ? this.statusMessage.hashCode() : 0);
        result = 31 * result + (this.additionalInfoMessage != null ? this.additionalInfoMessage.hashCode() : 0);
        result = 31 * result + (this.restorationTimeMessage != null ? this.restorationTimeMessage.hashCode() : 0);
        result = 31 * result + (this.confirmationMessage != null ? this.confirmationMessage.hashCode() : 0);
        return result;
    }

    /* BEGIN PARCELABLE IMPLEMENTATION */

    private OutageStatus(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them. Adding or reordering a
        // field means changing both methods together; otherwise every later field is read from the
        // wrong position.
        this.estimate = in.readParcelable(OutageEstimate.class.getClassLoader());
        this.crewName = in.readString();
        this.outageId = in.readString();
        this.status = in.readString();
        this.rootCause = in.readString();
        this.siteId = in.readInt();
        this.troubleType = in.readInt();
        this.problemReport = in.readParcelable(Problem.class.getClassLoader());
        this.timeCreated = in.readLong();
        this.statusMessage = in.readString();
        this.additionalInfoMessage = in.readString();
        this.restorationTimeMessage = in.readString();
        this.confirmationMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested object's class along with its data, so the
        // constructor's readParcelable can rebuild estimate and problemReport using the given
        // class loaders.
        dest.writeParcelable(this.estimate, 0);
        dest.writeString(this.crewName);
        dest.writeString(this.outageId);
        dest.writeString(this.status);
        dest.writeString(this.rootCause);
        dest.writeInt(this.siteId);
        dest.writeInt(this.troubleType);
        dest.writeParcelable(this.problemReport, 0);
        dest.writeLong(this.timeCreated);
        dest.writeString(this.statusMessage);
        dest.writeString(this.additionalInfoMessage);
        dest.writeString(this.restorationTimeMessage);
        dest.writeString(this.confirmationMessage);
    }

    /**
     * Lets Android rebuild instances from a Parcel through the private constructor.
     */
    public static final Creator<OutageStatus> CREATOR = new Creator<OutageStatus>() {
        public OutageStatus createFromParcel(Parcel source) {
            return new OutageStatus(source);
        }

        public OutageStatus[] newArray(int size) {
            return new OutageStatus[size];
        }
    };

    /**
     * Gson calls deserialize with one JSON element. Each key constant names the JSON field that is
     * read into the member of the same meaning.
     */
    public static class Deserializer implements JsonDeserializer<OutageStatus> {

        public static final String estimateKey = "estimate";
        public static final String crewNameKey = "crew_name";
        public static final String outageIdKey = "outage_id";
        public static final String statusKey = "status";
        public static final String rootCauseKey = "root_cause";
        public static final String siteIdKey = "site_id";
        public static final String troubleTypeKey = "trouble_type";
        public static final String outageReportKey = "outage_report";
        public static final String timeCreatedKey = "time_created";
        public static final String statusMessageKey = "status_message";
        public static final String additionalInfoMessageKey = "additional_info_message";
        public static final String restorationTimeMessageKey = "restoration_time_message";
        public static final String confirmationMessageKey = "confirmation_message";

        @Override
        public OutageStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // getAsJsonObject throws if the element is not a JSON object, so the null check below
            // only guards a null return.
            JsonObject jobject = json.getAsJsonObject();

            OutageStatus outageStatus = new OutageStatus();

            if (jobject != null) {
                // Only an absent key falls back to "". Any present value goes through getAsString,
                // so a number is kept as its text; for example 123 becomes "123".
                outageStatus.crewName = jobject.get(crewNameKey) == null ? "" : jobject.get(crewNameKey).getAsString();
                outageStatus.outageId = jobject.get(outageIdKey) == null ? "" : jobject.get(outageIdKey).getAsString();

                String status;
                if(jobject.get(statusKey) == null){
                    status = "";
                }else{
                    String tmpStatus = jobject.get(statusKey).getAsString();
                    // Status "15" is stored as "10", so once parsed, an outage whose crew is being
                    // assigned behaves like a received one in every status method.
                    status = (tmpStatus.equalsIgnoreCase(OutageStatus.STATUS_CREW_BEING_ASSIGNED)) ? OutageStatus.STATUS_RECEIVED : tmpStatus;
                }

                outageStatus.status = status;
                // A missing site_id becomes -1, the wildcard value in equals, and a missing
                // time_created becomes 0.
                outageStatus.siteId = jobject.get(siteIdKey) == null ? -1 : jobject.get(siteIdKey).getAsInt();
                outageStatus.timeCreated = jobject.get(timeCreatedKey) == null ? 0L : jobject.get(timeCreatedKey).getAsLong();
                outageStatus.rootCause = jobject.get(rootCauseKey) == null ? "" : jobject.get(rootCauseKey).getAsString();
                outageStatus.statusMessage = jobject.get(statusMessageKey) == null ? "" : jobject.get(statusMessageKey).getAsString();
                outageStatus.additionalInfoMessage = jobject.get(additionalInfoMessageKey) == null ? "" : jobject.get(additionalInfoMessageKey).getAsString();
                outageStatus.restorationTimeMessage = jobject.get(restorationTimeMessageKey) == null ? "" : jobject.get(restorationTimeMessageKey).getAsString();
                outageStatus.confirmationMessage = jobject.get(confirmationMessageKey) == null ? "" : jobject.get(confirmationMessageKey).getAsString();

                // trouble_type is the only field wrapped in try/catch. A missing or unparsable
                // value such as "abc" becomes 0, unlike the constructor's -1, and so enables
                // showPushNotifications.
                try {
                    outageStatus.troubleType = jobject.get(troubleTypeKey) == null ? 0 : jobject.get(troubleTypeKey).getAsInt();
                } catch(Exception e){
                    outageStatus.troubleType = 0;
                }

                // Nested objects are handed back to Gson's context, which applies whatever
                // handling Gson has for OutageEstimate and Problem. A missing estimate keeps the
                // constructor's empty OutageEstimate.
                JsonElement estimate = jobject.get(estimateKey);
                if (estimate != null) {
                    OutageEstimate oEstimate = context.deserialize(estimate, OutageEstimate.class);
                    outageStatus.estimate = oEstimate;
                }

                JsonElement problemReport = jobject.get(outageReportKey);
                if (problemReport != null) {
                    Problem oProblemReport = context.deserialize(problemReport, Problem.class);
                    // Assigned directly rather than through setProblemReport, so siteId keeps the
                    // site_id value from JSON instead of taking the report's location site id. A
                    // missing outage_report leaves problemReport null.
                    outageStatus.problemReport = oProblemReport;
                }
            }

            return outageStatus;
        }
    }
}
