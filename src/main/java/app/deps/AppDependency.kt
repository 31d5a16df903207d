package app.deps

/**
 * The app-wide dependency that BaseApplication puts on NMHApp once at start.
 */
class AppDependency
