package ue89;

import u8a8.u8a6_2;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): a product to buy, with its offer.
 */
public final class u529_2 {
    public final u52c_2 Ϳ;
    public final String Ԩ;

    public u529_2(u8a6_2 builder) {
        this.Ϳ = (u52c_2) builder.އ;
        this.Ԩ = builder.ވ;
    }
}
