/*
 * Immutable named value with its app id, origin and timestamp. value may be any Object, but
 * UserAttributeParcel accepts only null, Long, String or Double.
 */
package app.measurement;

public final class UserPropertyEvent {
    public final String appId;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public UserPropertyEvent(String appId, String origin, String name, long timestamp, Object value) {
        checks.Preconditions.checkNotEmpty(appId);
        checks.Preconditions.checkNotEmpty(name);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
