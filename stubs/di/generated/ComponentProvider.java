// Stand-in for Hilt's component-manager interface under another name: hands on to the served
// dagger.hilt.internal.GeneratedComponentManager.
package di.generated;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
