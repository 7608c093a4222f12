package app.measurement;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): a call to the billing service; without a service it answers nothing.
 */
public final class u8a1_2 implements Callable<Object> {
    public final Object client;

    public u8a1_2(Object client, Object listener) {
        this.client = client;
    }

    public u8a1_2(Object client, Object params, Object listener, int kind) {
        this.client = client;
    }

    @Override
    public Object call() {
        return null;
    }
}
