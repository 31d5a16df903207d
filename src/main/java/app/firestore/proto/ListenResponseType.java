/*
 * Constants naming the kinds of listen response, plus one for none set.
 */
package app.firestore.proto;

public enum ListenResponseType {
	TARGET_CHANGE,
	DOCUMENT_CHANGE,
	DOCUMENT_DELETE,
	DOCUMENT_REMOVE,
  	FILTER,
	RESPONSETYPE_NOT_SET,
}
