package datastore.trace;

import com.google.protobuf.r8_2;

/**
 * Shared by the DatastoreAction builder; declares no members of its own.
 */
public interface DatastoreActionOrBuilder extends
     r8_2 {

}
