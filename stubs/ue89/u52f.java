package ue89;

import u8a9.u529_2;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): a product of a product details query.
 */
public final class u52f {
    public final String Ϳ;
    public final String Ԩ;

    public u52f(u529_2 product) {
        this.Ϳ = product.ކ;
        this.Ԩ = product.އ;
    }
}
