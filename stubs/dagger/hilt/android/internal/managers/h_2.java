// Stand-in for a Hilt entry-point interface under its shrunk name: the served
// FragmentComponentManager.FragmentComponentBuilderEntryPoint.
package dagger.hilt.android.internal.managers;

public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
