/*
 * Two-value case set: FIRESTORE_V1_ACTION, or ACTION_NOT_SET when none applies.
 */
package datastore.trace;

public enum FirestoreActionCase {
  FIRESTORE_V1_ACTION,
  ACTION_NOT_SET;
}
