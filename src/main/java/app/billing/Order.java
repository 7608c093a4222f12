/*
 * Holds one billing order as read from JSON, with each field bound by JsonField to a snake_case
 * key such as "order_id".
 */
package app.billing;

import java.io.Serializable;

import json.JsonField;

public final class Order implements Serializable {
    @JsonField("user_id")
    private String userId;
    @JsonField("email")
    private String email;
    @JsonField("product_id")
    private String productId;
    @JsonField("pay_channel")
    private String payChannel;
    /**
     * The state field is the only int here; money and both timestamps stay in the textual form the
     * JSON gives them.
     */
    @JsonField("state")
    private int state;
    @JsonField("created_at")
    private String createdAt;
    @JsonField("updated_at")
    private String updatedAt;
    @JsonField("info")
    private String info;
    @JsonField("money")
    private String money;
    @JsonField("order_id")
    private String orderId;
    @JsonField("object_id")
    private String objectId;
}
