/*
 * Constants for how a target resumes: by token, by read time, or unset.
 */
package app.firestore.proto;

public enum TargetResumeType {
	RESUME_TOKEN,
	READ_TIME,
	RESUMETYPE_NOT_SET,
}
