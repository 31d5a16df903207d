// Stand-in for a Hilt application-component interface under another name; no member of it is called.
package di.application;

public interface ApplicationLifecycle {
}
