/*
 * Declares an interface with no members, so implementing it only tags a type.
 */
package app.util;

public interface Marker {
    // 标记接口
}
