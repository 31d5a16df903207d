package ui.file_picker;

/** Injector interface of the fragment component; it declares no members. */
public interface FilePickerFragmentCallback {
}
