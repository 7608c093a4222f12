package u971;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): / Stand-in for the Mobile Ads SDK, which is not served here (renamed as the code names it): a task for the billing client's timeout or the ads start; it does nothing here.
 */
public final class u8ad_2 implements Runnable {
    public final Object target;

    public u8ad_2(Object target, int kind, Object argument) {
        this.target = target;
    }

    @Override
    public void run() {
    }
}
