// Stand-in for Crashlytics' settings network call (no member called).
package remote

interface SettingsClient
