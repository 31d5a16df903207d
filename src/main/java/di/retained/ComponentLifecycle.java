package di.retained;

/** The activity-retained component's type as Hilt's ActivityRetainedComponentManager builds it. */
public interface ComponentLifecycle extends dagger.hilt.android.components.ActivityRetainedComponent {
}
