package di.components;

/** The fragment component's type as Hilt's FragmentComponentManager builds it. */
public interface FragmentComponentBuilder extends dagger.hilt.android.components.FragmentComponent {
}
