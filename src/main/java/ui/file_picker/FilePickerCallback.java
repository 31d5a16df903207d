package ui.file_picker;

/** Injector interface of the activity component; it declares no members. */
public interface FilePickerCallback {
}
