package carbon.widget;

import android.content.Context;
import android.widget.PopupWindow;

/** Stand-in for a Carbon (tk.zielony:carbon) popup, dismissed like any popup window. */
public class Popup extends PopupWindow {
    public Popup(Context context) {
        super(context);
    }
}
