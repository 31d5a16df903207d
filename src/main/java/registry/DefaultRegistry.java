/*
 * One shared KeyedRegistry instance, created eagerly when the class loads.
 */
package registry;

public final class DefaultRegistry extends KeyedRegistry {
    public static final DefaultRegistry instance = new DefaultRegistry();
}
