// Stand-in for Hilt's generated-component marker under another name: the served
// dagger.hilt.internal.GeneratedComponent.
package di.generated;

import dagger.hilt.internal.GeneratedComponent;

public interface ComponentMarker extends GeneratedComponent {
}
