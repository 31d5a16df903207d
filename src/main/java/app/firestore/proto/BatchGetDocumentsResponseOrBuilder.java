/*
 * Marker interface for BatchGetDocumentsResponse readers that adds nothing to
 * MessageLiteOrBuilder.
 */
package app.firestore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BatchGetDocumentsResponseOrBuilder
  extends MessageLiteOrBuilder {}
