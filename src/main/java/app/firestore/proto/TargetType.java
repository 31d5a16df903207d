/*
 * Constants for a target's kind: query, documents, or unset.
 */
package app.firestore.proto;

public enum TargetType {
	QUERY,
	DOCUMENTS,
	TARGETTYPE_NOT_SET,
}
