/*
 * Inflates one of four native-ad layouts and wraps it. Each static factory inflates its layout
 * without a parent, checks that nine child views exist, and records the root, the ad_unit_content
 * container and a variant number from 0 to 3. The variant later decides how getRoot and getAdView
 * cast the shared rootView field: variants 0 to 2 come from layouts whose root is a NativeAdView,
 * while variant 3 comes from the loading placeholder whose root is a ShimmerFrameLayout. Only
 * adUnitContent is kept as a field; the other looked-up views are checked for presence only.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

import viewlookup.ViewLookup;
import androidx.viewbinding.ViewBinding;

public final class NativeAdBinding
        implements ViewBinding
{
    /**
     * Set by the factory that built the binding: 0 for ads_native_bot, 1 for the horizontal
     * media-right layout, 2 for ads_native_top_new and 3 for native_top_loading.
     */
    public final int variant;
    /**
     * Typed as FrameLayout so it can hold either a NativeAdView or a ShimmerFrameLayout; callers
     * cast it according to variant.
     */
    public final FrameLayout rootView;
    public final RelativeLayout adUnitContent;

    /**
     * Stores the arguments unchanged and does not check that rootView's real type agrees with
     * variant, so the factories must pass matching pairs.
     */
    public NativeAdBinding(FrameLayout rootView, RelativeLayout adUnitContent, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.adUnitContent = adUnitContent;
    }

    @Override
    public View getRoot() {
        // Variants 0, 1 and 2 return the root as a NativeAdView through getAdView; any other value
        // returns it cast to ShimmerFrameLayout.
        switch (variant) {
            case 0: return getAdView();
            case 1: return getAdView();
            case 2: return getAdView();
            // For variant 3 this is the ShimmerFrameLayout passed by inflateNativeTopLoading; any
            // value outside 0 to 3 also lands here.
            default: return (ShimmerFrameLayout) rootView;
        }
    }

    /**
     * Inflates ads_native_bot, then checks the children in a fixed order: ad_advertiser,
     * ad_app_icon, ad_body, ad_call_to_action, ad_headline, ad_media, ad_unit_content, ll and tv.
     * Each step first stores the next id in id, so when a lookup yields null the chain stops with
     * id still holding that missing view.
     */
    public static NativeAdBinding inflateNativeBot(LayoutInflater inflater) {
        // With no parent, the returned view is the layout's own root and its layout parameters are
        // not resolved against any container.
        View view = inflater.inflate(R.layout.ads_native_bot, null, false);

        int id = R.id.ad_advertiser;
        TextView adAdvertiser = (TextView) ViewLookup.findChildById(id, view);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            AppCompatImageView adAppIcon = (AppCompatImageView) ViewLookup.findChildById(id, view);
            if (adAppIcon != null) {
                id = R.id.ad_body;
                TextView adBody = (TextView) ViewLookup.findChildById(id, view);
                if (adBody != null) {
                    id = R.id.ad_call_to_action;
                    TextView adCallToAction = (TextView) ViewLookup.findChildById(id, view);
                    if (adCallToAction != null) {
                        id = R.id.ad_headline;
                        TextView adHeadline = (TextView) ViewLookup.findChildById(id, view);
                        if (adHeadline != null) {
                            id = R.id.ad_media;
                            MediaView adMedia = (MediaView) ViewLookup.findChildById(id, view);
                            if (adMedia != null) {
                                id = R.id.ad_unit_content;
                                RelativeLayout adUnitContent = (RelativeLayout) ViewLookup.findChildById(id, view);
                                if (adUnitContent != null) {
                                    id = R.id.ll;
                                    LinearLayout ll = (LinearLayout) ViewLookup.findChildById(id, view);
                                    if (ll != null) {
                                        id = R.id.tv;
                                        TextView tv = (TextView) ViewLookup.findChildById(id, view);
                                        if (tv != null) {
                                            // The root must be a NativeAdView or the cast throws
                                            // ClassCastException; variant 0 marks this layout.
                                            return new NativeAdBinding((NativeAdView) view, adUnitContent, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; id names the first missing view, so a layout without
        // ad_body leaves id at R.id.ad_body and the message ends with that view's full resource
        // name.
        String missingId = view.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException carrying the resource name rather
        // than returning a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same nine checks in the same order as inflateNativeBot, applied to the horizontal
     * media-right layout, with variant 1.
     */
    public static NativeAdBinding inflateNativeBotHorizontalMediaRight(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.ads_native_bot_horizontal_media_right, null, false);

        int id = R.id.ad_advertiser;
        TextView adAdvertiser = (TextView) ViewLookup.findChildById(id, view);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            AppCompatImageView adAppIcon = (AppCompatImageView) ViewLookup.findChildById(id, view);
            if (adAppIcon != null) {
                id = R.id.ad_body;
                TextView adBody = (TextView) ViewLookup.findChildById(id, view);
                if (adBody != null) {
                    id = R.id.ad_call_to_action;
                    TextView adCallToAction = (TextView) ViewLookup.findChildById(id, view);
                    if (adCallToAction != null) {
                        id = R.id.ad_headline;
                        TextView adHeadline = (TextView) ViewLookup.findChildById(id, view);
                        if (adHeadline != null) {
                            id = R.id.ad_media;
                            MediaView adMedia = (MediaView) ViewLookup.findChildById(id, view);
                            if (adMedia != null) {
                                id = R.id.ad_unit_content;
                                RelativeLayout adUnitContent = (RelativeLayout) ViewLookup.findChildById(id, view);
                                if (adUnitContent != null) {
                                    id = R.id.ll;
                                    LinearLayout ll = (LinearLayout) ViewLookup.findChildById(id, view);
                                    if (ll != null) {
                                        id = R.id.tv;
                                        TextView tv = (TextView) ViewLookup.findChildById(id, view);
                                        if (tv != null) {
                                            // Variant 1 still uses a NativeAdView root, so getRoot
                                            // and getAdView treat it like variant 0.
                                            return new NativeAdBinding((NativeAdView) view, adUnitContent, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same checks for ads_native_top_new, producing variant 2.
     */
    public static NativeAdBinding inflateNativeTopNew(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.ads_native_top_new, null, false);

        int id = R.id.ad_advertiser;
        TextView adAdvertiser = (TextView) ViewLookup.findChildById(id, view);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            AppCompatImageView adAppIcon = (AppCompatImageView) ViewLookup.findChildById(id, view);
            if (adAppIcon != null) {
                id = R.id.ad_body;
                TextView adBody = (TextView) ViewLookup.findChildById(id, view);
                if (adBody != null) {
                    id = R.id.ad_call_to_action;
                    TextView adCallToAction = (TextView) ViewLookup.findChildById(id, view);
                    if (adCallToAction != null) {
                        id = R.id.ad_headline;
                        TextView adHeadline = (TextView) ViewLookup.findChildById(id, view);
                        if (adHeadline != null) {
                            id = R.id.ad_media;
                            MediaView adMedia = (MediaView) ViewLookup.findChildById(id, view);
                            if (adMedia != null) {
                                id = R.id.ad_unit_content;
                                RelativeLayout adUnitContent = (RelativeLayout) ViewLookup.findChildById(id, view);
                                if (adUnitContent != null) {
                                    id = R.id.ll;
                                    LinearLayout ll = (LinearLayout) ViewLookup.findChildById(id, view);
                                    if (ll != null) {
                                        id = R.id.tv;
                                        TextView tv = (TextView) ViewLookup.findChildById(id, view);
                                        if (tv != null) {
                                            // Variant 2 is the last value that getRoot routes
                                            // through getAdView.
                                            return new NativeAdBinding((NativeAdView) view, adUnitContent, 2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds the loading placeholder: the same nine ids must exist, but the root is a
     * ShimmerFrameLayout and the binding gets variant 3.
     */
    public static NativeAdBinding inflateNativeTopLoading(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.native_top_loading, null, false);

        int id = R.id.ad_advertiser;
        TextView adAdvertiser = (TextView) ViewLookup.findChildById(id, view);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            AppCompatImageView adAppIcon = (AppCompatImageView) ViewLookup.findChildById(id, view);
            if (adAppIcon != null) {
                id = R.id.ad_body;
                TextView adBody = (TextView) ViewLookup.findChildById(id, view);
                if (adBody != null) {
                    id = R.id.ad_call_to_action;
                    TextView adCallToAction = (TextView) ViewLookup.findChildById(id, view);
                    if (adCallToAction != null) {
                        id = R.id.ad_headline;
                        TextView adHeadline = (TextView) ViewLookup.findChildById(id, view);
                        if (adHeadline != null) {
                            id = R.id.ad_media;
                            MediaView adMedia = (MediaView) ViewLookup.findChildById(id, view);
                            if (adMedia != null) {
                                id = R.id.ad_unit_content;
                                RelativeLayout adUnitContent = (RelativeLayout) ViewLookup.findChildById(id, view);
                                if (adUnitContent != null) {
                                    id = R.id.ll;
                                    LinearLayout ll = (LinearLayout) ViewLookup.findChildById(id, view);
                                    if (ll != null) {
                                        id = R.id.tv;
                                        TextView tv = (TextView) ViewLookup.findChildById(id, view);
                                        if (tv != null) {
                                            // Variant 3 is the only value that makes getRoot
                                            // return the shimmer root instead of calling
                                            // getAdView.
                                            return new NativeAdBinding((ShimmerFrameLayout) view, adUnitContent, 3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // As in the other factories, id still holds the view that was missing when this line runs.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Every branch casts rootView to NativeAdView, so this is only valid for variants 0 to 2; with
     * variant 3 the shimmer root makes the cast throw ClassCastException.
     */
    public NativeAdView getAdView() {
        switch (variant) {
            case 0: return (NativeAdView) rootView;
            case 1: return (NativeAdView) rootView;
            default: return (NativeAdView) rootView;
        }
    }
}
