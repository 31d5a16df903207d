// Stand-in for a Hilt entry-point interface under its shrunk name: it kept no methods, and the served
// hilt-android has no such empty interface.
package dagger.hilt.android.internal.managers;

public interface d_2 {
}
