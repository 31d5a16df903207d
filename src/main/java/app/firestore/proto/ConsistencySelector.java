/*
 * Lists the transaction, new-transaction and read-time selectors, plus a not-set value.
 */
package app.firestore.proto;

public enum ConsistencySelector {
  TRANSACTION,
  NEW_TRANSACTION,
  READ_TIME,
  CONSISTENCYSELECTOR_NOT_SET
}
