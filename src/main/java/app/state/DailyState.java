package app.state;

/**
 * Whether the daily maintenance is running, so that a second start waits for the next day.
 */
public abstract class DailyState {
    /**
     * volatile: a write on one thread is seen by reads on other threads.
     */
    public static volatile boolean inProgress;
}
