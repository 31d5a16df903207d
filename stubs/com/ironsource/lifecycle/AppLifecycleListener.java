package com.ironsource.lifecycle;

/** Stand-in for the ironSource SDK's app-lifecycle listener: a() when the app comes to the foreground, b() when it goes to the background. */
public interface AppLifecycleListener {
    void a();

    void b();
}
