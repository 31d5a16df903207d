/*
 * Forwards a popup window's dismiss event straight to its owner's onDismissed callback.
 */
package app.popup;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupOwner owner;

    public PopupDismissListener(PopupOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.onDismissed();
    }
}
