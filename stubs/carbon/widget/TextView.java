package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the Carbon UI library's TextView (not served): a plain TextView. */
public class TextView extends android.widget.TextView {
    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
