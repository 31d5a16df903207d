package androidx.recyclerview.widget;

/** Accessor: RecyclerView's exception label is package-private in recyclerview 1.1.0. */
public final class RecyclerViewLabel {
    public static String exceptionLabel(RecyclerView view) {
        return view.exceptionLabel();
    }
}
