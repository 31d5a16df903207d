// Stand-in for a Firebase component's task result under another name (not served under it).
package provider

open class TaskResultProvider
