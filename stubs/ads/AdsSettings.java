package ads;

/** Stand-in for the ad SDK's settings holder (not served). */
public class AdsSettings {
    private static final AdsSettings INSTANCE = new AdsSettings();

    public static AdsSettings getInstance() {
        return INSTANCE;
    }
}
