package datastore.trace;

import com.google.protobuf.r8_2;

/**
 * Adds no methods beyond those of the interface it extends.
 */
public interface ActionOrBuilder extends
     r8_2 {}
