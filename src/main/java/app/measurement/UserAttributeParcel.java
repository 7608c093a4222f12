/*
 * Parcelable holder for one named, timestamped attribute whose value sits in one of three nullable
 * fields: long, double or string. It can be built from raw parts, from a typed value, or from a
 * UserPropertyEvent. writeToParcel writes only the number fields that are set, and getValue
 * returns the first non-null one.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcel extends parcelable.BaseParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new com.google.android.material.datepicker.u37f_2(
            11);
    public final int version;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    /**
     * Version 1 takes the double from the Float argument, widened so that 0.1f becomes
     * 0.10000000149011612. Any other version takes doubleValueV2, and the unused argument is
     * ignored.
     */
    public UserAttributeParcel(int version, String name, long timestamp, Long longValue, Float doubleValue,
            String stringValue, String origin, Double doubleValueV2) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if (version == 1) {
            this.doubleValue = doubleValue != null ? Double.valueOf(doubleValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValueV2;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Sets version to 2 and stores the value in the field matching its runtime type, leaving the
     * other two null. An Integer or Float is rejected with IllegalArgumentException, so 5 must
     * arrive as 5L.
     */
    public UserAttributeParcel(long timestamp, Object value, String name, String origin) {
        checks.Preconditions.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public UserAttributeParcel(UserPropertyEvent userPropertyEvent) {
        // The event's appId is not carried over.
        this(userPropertyEvent.timestamp, userPropertyEvent.value, userPropertyEvent.name, userPropertyEvent.origin);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = com.bumptech.glide.u52a_2.ޣ(parcel, 20293);
        com.bumptech.glide.u52a_2.߾(parcel, 1, 4);
        parcel.writeInt(this.version);
        com.bumptech.glide.u52a_2.ޝ(parcel, 2, this.name);
        com.bumptech.glide.u52a_2.߾(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        Long l = this.longValue;
        // The nullable numbers are written only when set, so a missing field 4 or 8 stands for
        // null. Field 5 is never written.
        if (l != null) {
            com.bumptech.glide.u52a_2.߾(parcel, 4, 8);
            parcel.writeLong(l.longValue());
        }
        com.bumptech.glide.u52a_2.ޝ(parcel, 6, this.stringValue);
        com.bumptech.glide.u52a_2.ޝ(parcel, 7, this.origin);
        Double d = this.doubleValue;
        if (d != null) {
            com.bumptech.glide.u52a_2.߾(parcel, 8, 8);
            parcel.writeDouble(d.doubleValue());
        }
        com.bumptech.glide.u52a_2.ޱ(parcel, start);
    }

    /**
     * Checks long, then double, then string, so if the first constructor set more than one, the
     * long wins. Returns null when none is set.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }
}
