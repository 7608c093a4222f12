/*
 * Immutable Parcelable record of one app's identifiers, settings and timing values, built by
 * either of two constructors and written out field by field in writeToParcel. The first
 * constructor passes packageName to checkNotEmpty and turns an empty gmpAppId into null, and it
 * fixes trialExpiry at 0 and targetRegion at null. The second copies every argument as given.
 * writeToParcel writes the fields in ascending field-number order between a header call, whose
 * result is kept in start, and a closing call that receives start, so those two calls must stay
 * paired around all the writes.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadata extends parcelable.BaseParcelable {
    public static final Parcelable.Creator<AppMetadata> CREATOR = new com.google.android.material.datepicker.u37f_2(
            10);
    public final String packageName;
    public final String gmpAppId;
    public final String appId;
    public final long creationTime;
    public final String firebaseInstanceId;
    public final long installTime;
    public final long lastLaunchTime;
    public final String appVersion;
    public final boolean measurementEnabled;
    public final boolean analyticsEnabled;
    public final String consentState;
    public final long trialExpiry;
    public final long minimumTime;
    public final int sessionLimit;
    public final boolean adsEnabled;
    public final boolean limitAdTracking;
    public final String rateLimitRegion;
    public final Boolean optOut;
    public final long firstOpenTime;
    /**
     * Raw List, so this class fixes no element type; the second constructor accepts only an
     * ArrayList here, the first any List.
     */
    public final List eventFilters;
    public final String targetRegion;
    public final String timeZone;
    public final String modelName;
    public final String manufacturer;
    public final boolean isPrimary;
    public final long lastTimestamp;
    public final int scopeLevel;
    public final String deviceTag;
    public final int resultCode;
    public final long deadline;
    public final String extraB;
    public final String extraC;

    /**
     * Used where trialExpiry and targetRegion are not supplied. creationTime is the fourth
     * parameter here, but it is written as field 11, so its position differs from the other
     * constructor's.
     */
    public AppMetadata(String packageName, String gmpAppId, String appId, long creationTime,
            String firebaseInstanceId, long installTime, long lastLaunchTime, String appVersion,
            boolean measurementEnabled, boolean analyticsEnabled, String consentState, long minimumTime,
            int sessionLimit, boolean adsEnabled, boolean limitAdTracking, String rateLimitRegion, Boolean optOut,
            long firstOpenTime, List eventFilters, String timeZone, String modelName, String manufacturer,
            boolean isPrimary, long lastTimestamp, int scopeLevel, String deviceTag, int resultCode, long deadline,
            String extraB, String extraC) {
        // packageName is the only argument passed to checkNotEmpty; every other argument,
        // including null strings, is stored unchecked.
        checks.Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        // TextUtils.isEmpty is true for both null and a zero-length string, so either input stores
        // null; any other string is kept unchanged.
        this.gmpAppId = TextUtils.isEmpty(gmpAppId) ? null : gmpAppId;
        this.appId = appId;
        this.creationTime = creationTime;
        this.firebaseInstanceId = firebaseInstanceId;
        this.installTime = installTime;
        this.lastLaunchTime = lastLaunchTime;
        this.appVersion = appVersion;
        this.measurementEnabled = measurementEnabled;
        this.analyticsEnabled = analyticsEnabled;
        this.consentState = consentState;
        // No parameter supplies trialExpiry here, so every instance from this constructor writes 0
        // as field 13.
        this.trialExpiry = 0;
        this.minimumTime = minimumTime;
        this.sessionLimit = sessionLimit;
        this.adsEnabled = adsEnabled;
        this.limitAdTracking = limitAdTracking;
        this.rateLimitRegion = rateLimitRegion;
        this.optOut = optOut;
        this.firstOpenTime = firstOpenTime;
        this.eventFilters = eventFilters;
        // Likewise fixed: field 24 is always written from null for instances built here.
        this.targetRegion = null;
        this.timeZone = timeZone;
        this.modelName = modelName;
        this.manufacturer = manufacturer;
        this.isPrimary = isPrimary;
        this.lastTimestamp = lastTimestamp;
        this.scopeLevel = scopeLevel;
        this.deviceTag = deviceTag;
        this.resultCode = resultCode;
        this.deadline = deadline;
        this.extraB = extraB;
        this.extraC = extraC;
    }

    /**
     * Parameters run in the same order as the field numbers in writeToParcel, 2 through 36. They
     * are stored exactly as passed: packageName gets no check and an empty gmpAppId stays empty
     * rather than becoming null.
     */
    public AppMetadata(String packageName, String gmpAppId, String appId, String firebaseInstanceId,
            long installTime, long lastLaunchTime, String appVersion, boolean measurementEnabled,
            boolean analyticsEnabled, long creationTime, String consentState, long trialExpiry, long minimumTime,
            int sessionLimit, boolean adsEnabled, boolean limitAdTracking, String rateLimitRegion,
            Boolean optOut, long firstOpenTime, ArrayList eventFilters, String targetRegion, String timeZone,
            String modelName, String manufacturer, boolean isPrimary, long lastTimestamp, int scopeLevel,
            String deviceTag, int resultCode, long deadline, String extraB, String extraC) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.appId = appId;
        this.creationTime = creationTime;
        this.firebaseInstanceId = firebaseInstanceId;
        this.installTime = installTime;
        this.lastLaunchTime = lastLaunchTime;
        this.appVersion = appVersion;
        this.measurementEnabled = measurementEnabled;
        this.analyticsEnabled = analyticsEnabled;
        this.consentState = consentState;
        this.trialExpiry = trialExpiry;
        this.minimumTime = minimumTime;
        this.sessionLimit = sessionLimit;
        this.adsEnabled = adsEnabled;
        this.limitAdTracking = limitAdTracking;
        this.rateLimitRegion = rateLimitRegion;
        this.optOut = optOut;
        this.firstOpenTime = firstOpenTime;
        this.eventFilters = eventFilters;
        this.targetRegion = targetRegion;
        this.timeZone = timeZone;
        this.modelName = modelName;
        this.manufacturer = manufacturer;
        this.isPrimary = isPrimary;
        this.lastTimestamp = lastTimestamp;
        this.scopeLevel = scopeLevel;
        this.deviceTag = deviceTag;
        this.resultCode = resultCode;
        this.deadline = deadline;
        this.extraB = extraB;
        this.extraC = extraC;
    }

    /**
     * Each primitive field is preceded by a call taking its field number and a size, 8 before
     * writeLong and 4 before writeInt, and that size must match the write that follows. String
     * fields and the list each use a single call with the number and the value. Field numbers
     * start at 2 and are not contiguous.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // start holds the header call's result and is handed to the closing call after the last
        // field, so any new write belongs between the two.
        int start = com.bumptech.glide.u52a_2.ޣ(parcel, 20293);
        com.bumptech.glide.u52a_2.ޝ(parcel, 2, this.packageName);
        com.bumptech.glide.u52a_2.ޝ(parcel, 3, this.gmpAppId);
        com.bumptech.glide.u52a_2.ޝ(parcel, 4, this.appId);
        com.bumptech.glide.u52a_2.ޝ(parcel, 5, this.firebaseInstanceId);
        com.bumptech.glide.u52a_2.߾(parcel, 6, 8);
        parcel.writeLong(this.installTime);
        com.bumptech.glide.u52a_2.߾(parcel, 7, 8);
        parcel.writeLong(this.lastLaunchTime);
        com.bumptech.glide.u52a_2.ޝ(parcel, 8, this.appVersion);
        com.bumptech.glide.u52a_2.߾(parcel, 9, 4);
        // Booleans are written as ints: true writes 1, false writes 0.
        parcel.writeInt(this.measurementEnabled ? 1 : 0);
        com.bumptech.glide.u52a_2.߾(parcel, 10, 4);
        parcel.writeInt(this.analyticsEnabled ? 1 : 0);
        com.bumptech.glide.u52a_2.߾(parcel, 11, 8);
        // creationTime goes out as field 11, after the two flags and before consentState.
        parcel.writeLong(this.creationTime);
        com.bumptech.glide.u52a_2.ޝ(parcel, 12, this.consentState);
        com.bumptech.glide.u52a_2.߾(parcel, 13, 8);
        parcel.writeLong(this.trialExpiry);
        com.bumptech.glide.u52a_2.߾(parcel, 14, 8);
        parcel.writeLong(this.minimumTime);
        com.bumptech.glide.u52a_2.߾(parcel, 15, 4);
        parcel.writeInt(this.sessionLimit);
        com.bumptech.glide.u52a_2.߾(parcel, 16, 4);
        parcel.writeInt(this.adsEnabled ? 1 : 0);
        // Field 17 is skipped; limitAdTracking follows adsEnabled as field 18.
        com.bumptech.glide.u52a_2.߾(parcel, 18, 4);
        parcel.writeInt(this.limitAdTracking ? 1 : 0);
        com.bumptech.glide.u52a_2.ޝ(parcel, 19, this.rateLimitRegion);
        // optOut has three states. When it is null nothing is written for field 21, which is how
        // null is told apart from false.
        Boolean bool = this.optOut;
        if (bool != null) {
            com.bumptech.glide.u52a_2.߾(parcel, 21, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        com.bumptech.glide.u52a_2.߾(parcel, 22, 8);
        parcel.writeLong(this.firstOpenTime);
        com.bumptech.glide.u52a_2.ޟ(parcel, 23, this.eventFilters);
        com.bumptech.glide.u52a_2.ޝ(parcel, 24, this.targetRegion);
        com.bumptech.glide.u52a_2.ޝ(parcel, 25, this.timeZone);
        com.bumptech.glide.u52a_2.ޝ(parcel, 26, this.modelName);
        com.bumptech.glide.u52a_2.ޝ(parcel, 27, this.manufacturer);
        com.bumptech.glide.u52a_2.߾(parcel, 28, 4);
        parcel.writeInt(this.isPrimary ? 1 : 0);
        com.bumptech.glide.u52a_2.߾(parcel, 29, 8);
        parcel.writeLong(this.lastTimestamp);
        com.bumptech.glide.u52a_2.߾(parcel, 30, 4);
        parcel.writeInt(this.scopeLevel);
        com.bumptech.glide.u52a_2.ޝ(parcel, 31, this.deviceTag);
        com.bumptech.glide.u52a_2.߾(parcel, 32, 4);
        parcel.writeInt(this.resultCode);
        // Field 33 is skipped; deadline is field 34.
        com.bumptech.glide.u52a_2.߾(parcel, 34, 8);
        parcel.writeLong(this.deadline);
        com.bumptech.glide.u52a_2.ޝ(parcel, 35, this.extraB);
        com.bumptech.glide.u52a_2.ޝ(parcel, 36, this.extraC);
        // Ends the block opened by the header call, after field 36.
        com.bumptech.glide.u52a_2.ޱ(parcel, start);
    }
}
