// Stand-in for a Hilt entry-point interface under its shrunk name: the served
// ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint (package-private outer class).
package dagger.hilt.android.internal.managers;

public interface f_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
