package di.components;

/** The view-model component's type. */
public interface ViewModelFactories extends dagger.hilt.android.components.ViewModelComponent {
}
