package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the Carbon UI library's ImageView (not served): a plain ImageView. */
public class ImageView extends android.widget.ImageView {
    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
