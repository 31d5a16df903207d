package concurrent.dispatch;

import com.facebook.appevents.o_2;

public final class NoopDispatcher extends o_2 {
    /**
     * One shared instance, created when the class is first initialised.
     */
    public static final NoopDispatcher instance = new NoopDispatcher();
}
