/*
 * Holds one shared index constant, set to zero during class initialization.
 */
package app.config;

public abstract class AppConstants {
    public static final int DEFAULT_INDEX;
 static {
     DEFAULT_INDEX = 0;
    AppConstants.class.getClassLoader();
}
}
