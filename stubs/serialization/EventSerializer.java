package serialization;

import app.media.SessionEvent;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Crashlytics' report JSON encoder: a session event as one JSON object. */
public final class EventSerializer {
    public static final EventSerializer ENCODER = new EventSerializer();

    public String encode(Object value) {
        SessionEvent event = (SessionEvent) value;
        try {
            return new JSONObject().put("timestamp", event.timestamp).put("type", event.type).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
