package ue89;

import java.util.List;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): the answer of a product details query.
 */
public final class u52d_2 {
    public final u52a_2 Ϳ;
    public final List<u52c_2> Ԩ;

    public u52d_2(u52a_2 result, List<u52c_2> products) {
        this.Ϳ = result;
        this.Ԩ = products;
    }
}
