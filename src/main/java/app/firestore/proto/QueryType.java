/*
 * Lists the structured-query kind plus a not-set value.
 */
package app.firestore.proto;

public enum QueryType {
  STRUCTURED_QUERY,
  QUERYTYPE_NOT_SET
}
