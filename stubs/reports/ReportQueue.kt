package reports

/** Stand-in for Crashlytics' report queue (not served): the transport its reports go out on. */
class ReportQueue(val transport: Any?)
