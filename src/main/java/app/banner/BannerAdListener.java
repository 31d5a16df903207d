/*
 * Empty subclass of the Google Mobile Ads AdListener that overrides no callbacks.
 */
package app.banner;

import com.google.android.gms.ads.AdListener;

public final class BannerAdListener extends AdListener {}
