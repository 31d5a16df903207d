package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the Carbon UI library's LinearLayout (not served): a plain LinearLayout. */
public class LinearLayout extends android.widget.LinearLayout {
    public LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
