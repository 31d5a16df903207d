package app.firestore.proto;

import com.google.protobuf.r8_2;

/**
 * Declares no members; MapValueMessage does not implement it.
 */
public interface MapValueOrBuilder extends r8_2 {

}
