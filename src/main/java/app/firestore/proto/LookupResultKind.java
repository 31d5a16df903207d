/*
 * Constants for a lookup outcome: found, missing, or no result set.
 */
package app.firestore.proto;

public enum LookupResultKind {
  FOUND,
  MISSING,
  RESULT_NOT_SET,
}
