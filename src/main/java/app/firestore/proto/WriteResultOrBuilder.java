package app.firestore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

// ( The result of WRITE )
public interface WriteResultOrBuilder
  extends MessageLiteOrBuilder {}
