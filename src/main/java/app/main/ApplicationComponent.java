package app.main;

/**
 * The application component's type, as BaseApplication reads it from its component manager.
 */
public interface ApplicationComponent {
}
