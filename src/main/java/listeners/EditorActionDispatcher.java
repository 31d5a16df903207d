package listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import app.imageedit.fragment.AddTextFragment;

/** The keyboard's action key in the text panel's field (kind 1) closes the keyboard. */
public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final Object owner;
    public final int kind;

    public EditorActionDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Returns true so the action is consumed; owner must be an AddTextFragment or the cast throws.
     */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ((AddTextFragment) owner).hideKeyboard();
        return true;
    }
}
