package di.inject;

/** A provider of one object, as the components hold them. */
public interface Provider extends javax.inject.Provider<Object> {
}
