package com.ironsource.lifecycle;

/** Stand-in for the ironSource SDK's app-lifecycle listener: told when the app comes to the foreground and when it goes to the background. */
public interface AppLifecycleListener {
    void onForeground();

    void onBackground();
}
