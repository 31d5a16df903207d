/*
 * Singleton subclass of AppHelpers with no members beyond its shared instance.
 */
package concurrent.dispatch;

import com.facebook.appevents.AppHelpers;

public final class NoopDispatcher extends AppHelpers {
    public static final NoopDispatcher instance = new NoopDispatcher();
}
