/*
 * Fixed set of action kinds, with ACTION_NOT_SET standing for no action chosen.
 */
package datastore.trace;

public enum ActionCase {
  GET_DOCUMENT,
  LIST_DOCUMENTS,
  CREATE_DOCUMENT,
  UPDATE_DOCUMENT,
  DELETE_DOCUMENT,
  BEGIN_TRANSACTION,
  COMMIT,
  ROLLBACK,
  LIST_COLLECTION_IDS,
  BATCH_GET_DOCUMENTS,
  RUN_QUERY,
  LISTEN,
  REMOVE_LISTEN,
  ACTION_NOT_SET;
}
