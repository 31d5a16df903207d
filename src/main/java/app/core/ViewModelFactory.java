package app.core;

import java.util.Set;

/**
 * What the activity component hands to the view-model factory: the names of the view models it
 * can build and the view-model component that builds them.
 */
public final class ViewModelFactory {
    public final int mode;
    public final Set<String> viewModelNames;
    public final Object viewModelComponent;

    /**
     * Keeps the arguments as given; nothing is copied or null-checked.
     */
    public ViewModelFactory(int mode, Set<String> viewModelNames, Object viewModelComponent) {
        this.mode = mode;
        this.viewModelNames = viewModelNames;
        this.viewModelComponent = viewModelComponent;
    }
}
