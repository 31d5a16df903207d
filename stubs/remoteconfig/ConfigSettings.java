package remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings and their builder (not
 * served): setMinimumFetchIntervalInSeconds sets the minimum fetch interval, the copy constructor builds the settings.
 */
public class ConfigSettings {
    public long minimumFetchIntervalInSeconds = 43200L;

    public ConfigSettings() {
    }

    public ConfigSettings(ConfigSettings builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /**
     * Remote Config rejects a negative interval with IllegalArgumentException; this stub takes any
     * value.
     */
    public ConfigSettings setMinimumFetchIntervalInSeconds(long seconds) {
        minimumFetchIntervalInSeconds = seconds;
        return this;
    }
}
