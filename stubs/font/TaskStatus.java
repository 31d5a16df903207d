package font;

/** Stand-in for Unity Ads' dispatch group under another name: the tasks still pending, and what runs when none is. */
public final class TaskStatus {
    public int pending;
    public Runnable onDone;
}
