package com.facebook.internal;

import org.json.JSONArray;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Facebook SDK's app settings manager: settings fetched for an application id are kept in
 * {@link #settings}; no server is asked, so an application with none stored gets null.
 */
public final class FetchedAppSettingsManager {
    public static final Map<String, Settings> settings = new ConcurrentHashMap<>();

    public static Settings queryAppSettings(String applicationId, boolean forceRequery) {
        return applicationId == null ? null : settings.get(applicationId);
    }

    /** One application's settings: standard parameters, redacted events and sensitive parameters. */
    public static final class Settings {
        public JSONArray protectedModeStandardParamsSetting;
        public JSONArray redactedEvents;
        public JSONArray sensitiveParams;
    }
}
