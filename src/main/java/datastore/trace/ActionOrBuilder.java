/*
 * Empty marker interface that only inherits MessageLiteOrBuilder, adding no members.
 */
package datastore.trace;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ActionOrBuilder extends
     MessageLiteOrBuilder {}
