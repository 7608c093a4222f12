/*
 * Holds the signed-in user's profile fields read from JSON, each bound by JsonField to its key.
 */
package app.billing;

import java.io.Serializable;

import json.JsonField;

public final class UserInfo implements Serializable {


    @JsonField("email")
    private String email;
    @JsonField("created_at")
    private String createdAt;
    @JsonField("isAf")
    private boolean isAf;
    @JsonField("object_id")
    private String objectId;
    @JsonField("updated_at")
    private String updatedAt;
    @JsonField("nickname")
    private String nickname;
    @JsonField("token")
    private String token;

    /**
     * Sets all six String fields to empty so that an instance with no JSON value for a key reads
     * as "" instead of null; isAf keeps its default of false.
     */
    public UserInfo() {
        this.createdAt = "";
        this.objectId = "";
        this.updatedAt = "";
        this.email = "";
        this.nickname = "";
        this.token = "";
    }
}
