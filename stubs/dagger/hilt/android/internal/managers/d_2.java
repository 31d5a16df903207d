// Stand-in for a Hilt entry-point interface under its shrunk name: the served
// ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (package-private outer class).
package dagger.hilt.android.internal.managers;

public interface d_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
