package androidx.recyclerview.widget;

import android.view.GestureDetector;

/** Stand-in for ItemTouchHelper's gesture listener (package-private in recyclerview). */
public class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
}
