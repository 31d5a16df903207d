package app.ui;

/** Injector interface of the fragment component; it declares no members. */
public interface ViewModelOwnerInjector {
}
