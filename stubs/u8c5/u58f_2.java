package u8c5;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): / Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): a task run on a background thread; without a service or an ad network it does
 * nothing.
 */
public final class u58f_2 implements Runnable {
    public final Object target;

    public u58f_2(Object target, Object argument, int kind, boolean flag) {
        this.target = target;
    }

    @Override
    public void run() {
    }
}
