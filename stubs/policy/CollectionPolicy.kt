// Stand-in for Crashlytics' data-collection arbiter (no member called).
package policy

interface CollectionPolicy
