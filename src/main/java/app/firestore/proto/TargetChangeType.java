/*
 * Lists the add-target and remove-target kinds plus a not-set value.
 */
package app.firestore.proto;

public enum TargetChangeType {
  ADD_TARGET,
  REMOVE_TARGET,
  TARGETCHANGE_NOT_SET
}
