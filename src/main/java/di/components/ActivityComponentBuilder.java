package di.components;

/** The activity component's type as Hilt's ActivityComponentManager builds it. */
public interface ActivityComponentBuilder extends dagger.hilt.android.components.ActivityComponent {
}
