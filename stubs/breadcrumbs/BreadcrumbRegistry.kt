// Stand-in for Crashlytics' breadcrumb source (not served under this name).
package breadcrumbs

import crash.BreadcrumbLogger

interface BreadcrumbRegistry {
    fun addHeader(value: BreadcrumbLogger?)
}
