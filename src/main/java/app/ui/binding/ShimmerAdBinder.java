/*
 * Validates a shimmer ad placeholder view and wraps it: bind first runs checkNativeAdViews, which
 * requires ad_app_icon, ad_call_to_action, ad_headline and ad_unit_content in that order, and only
 * then casts the view to ShimmerFrameLayout and keeps it as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

import viewlookup.ViewLookup;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a shimmer ad placeholder: bind checks the view and keeps its root.
 */
public final class ShimmerAdBinder
        implements ViewBinding
{
    public final ShimmerFrameLayout rootLayout;

    /**
     * Private, so bind is the only way to create an instance and the view checks always run first.
     */
    private ShimmerAdBinder(ShimmerFrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ShimmerAdBinder bind(View view) {
        checkNativeAdViews(view);
        // The cast throws ClassCastException when the passed view is not a ShimmerFrameLayout.
        return new ShimmerAdBinder((ShimmerFrameLayout) view);
    }

    public static void checkNativeAdViews(View view) {
        int id = R.id.ad_app_icon;
        ImageView adAppIcon = (ImageView) ViewLookup.findChildById(id, view);
        if (adAppIcon != null) {
            id = R.id.ad_call_to_action;
            Button adCallToAction = (Button) ViewLookup.findChildById(id, view);
            if (adCallToAction != null) {
                id = R.id.ad_headline;
                TextView adHeadline = (TextView) ViewLookup.findChildById(id, view);
                if (adHeadline != null) {
                    id = R.id.ad_unit_content;
                    RelativeLayout adUnitContent = (RelativeLayout) ViewLookup.findChildById(id, view);
                    if (adUnitContent != null) {

                        ShimmerFrameLayout root = (ShimmerFrameLayout) view;
                        return;
                    }
                }
            }
        }
        // id holds the first missing view; a placeholder lacking ad_headline fails with that
        // view's resource name in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
