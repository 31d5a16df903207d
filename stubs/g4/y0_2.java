package g4;

import android.content.Context;
import android.widget.PopupWindow;

/** Stand-in for a Carbon (tk.zielony:carbon) popup, dismissed like any popup window. */
public class y0_2 extends PopupWindow {
    public y0_2(Context context) {
        super(context);
    }
}
