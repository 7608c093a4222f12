/*
 * Holds price data read from JSON, with a float price and an int version.
 */
package app.billing;

import java.io.Serializable;

import json.JsonField;

public final class PriceInfo implements Serializable {

    @JsonField("wxpay")
    private String wxpay;
    @JsonField("alipay")
    private String alipay;
    @JsonField("msg")
    private String msg;
    @JsonField("price")
    private float price;
    @JsonField("version")
    private int version;
}
