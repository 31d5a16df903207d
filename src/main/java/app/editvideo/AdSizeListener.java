/*
 * Reacts once to a finished layout pass and hands the measured result to its owner. Kinds 0 and 1
 * read the screen x of a timeline binding's first or second frame into border fields of a
 * TimelineFragment. Any other kind picks an AdSize for an AdBannerHolder's banner, resizes the
 * view to it and starts the ad load. Each branch unregisters the listener before anything else,
 * because global layout callbacks repeat.
 */
package app.editvideo;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdSize;

import app.banner.AdBannerHolder;
import app.banner.AdLoadTask;
import app.banner.SwitchMapHolder;
import app.ui.binding.ProgressListBinding2;
import enums.AdTypeEnum;

/**
 * Global layout listener that, depending on its kind, records the timeline border
 * positions of a {@link TimelineFragment} or sizes a banner ad once it is laid out.
 */
public final class AdSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final int kind;
    private final Object target;
    private final Object owner;

    /**
     * Pass kind 0 or 1 here, because any other value enters the banner branch, where casting owner
     * to AdBannerHolder fails with ClassCastException.
     */
    public AdSizeListener(ProgressListBinding2 target, TimelineFragment owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() { 
    	switch (kind) {
    	case 0: {
    			var target = (ProgressListBinding2)this.target; 
	            target.firstFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	            final var firstFrameLoc = new int[2];
	            target.firstFrame.getLocationOnScreen(firstFrameLoc);
	            final var owner = (TimelineFragment)this.owner;
	            owner.timelineBorderLeftInitialX = firstFrameLoc[0] - owner.displayMetrics.widthPixels;
	            Log.i(owner.logTag, "timelineBorderLeftInitialX: " + owner.timelineBorderLeftInitialX);
    		}
    		break;
    	
    	case 1: {
	            var target = (ProgressListBinding2)this.target;
	            target.secondFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	            final var secondFrameLoc = new int[2];
	            target.secondFrame.getLocationOnScreen(secondFrameLoc);
	            final var owner = (TimelineFragment)this.owner;
	            owner.timelineBorderRightInitialX = secondFrameLoc[0] - owner.displayMetrics.widthPixels;
	            // Relies on the left border saved by the kind 0 listener, so that listener must
	            // run first. For example, a width of 1080 with frames at 1200 and 1800 gives left
	            // 120, right 720 and initEndAtX 1800 - 120 - 1080 = 600.
	            owner.initEndAtX = secondFrameLoc[0] - owner.timelineBorderLeftInitialX - owner.displayMetrics.widthPixels;
	            Log.i(owner.logTag, "timelineBorderRightInitialX: " + owner.timelineBorderRightInitialX);
	            Log.i(owner.logTag, "initEndAtX: " + owner.initEndAtX);
    		}
    		break;
    	
    	default: {
    			var owner = (AdBannerHolder)this.owner;
	        	owner.adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	        	AdSize adSize;
        // A mapped value of 1 selects BANNER, 2 selects MEDIUM_RECTANGLE, 3 to 5 select an
        // anchored adaptive size as wide as getAdWidth, and anything else falls back to BANNER.
        switch (SwitchMapHolder.ordinalMap[AdTypeEnum.ordinalOf(owner.bannerType)]) {
            case 1 : {
                adSize = AdSize.BANNER;
                break;
            }
            case 2 : {
                adSize = AdSize.MEDIUM_RECTANGLE;
                break;
            }
			case 3 :
            case 4 :
            case 5 : {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                	owner.activity, AdBannerHolder.getAdWidth(owner));
                break;
            }
            default : {
                adSize = AdSize.BANNER;
                break;
            }
        }
	        	final var adView = owner.adView;
	        	adView.setAdSize(adSize);
	
	            final var layoutParams = adView.getLayoutParams();
	            // Sizes the view to the ad's pixel dimensions for this activity.
	            layoutParams.width = adSize.getWidthInPixels(owner.activity);
	            layoutParams.height = adSize.getHeightInPixels(owner.activity);
	            adView.setLayoutParams(layoutParams);
	
	            // adSizeSet is raised before loadAd, which receives the AdLoadTask given to the
	            // banner constructor as its Runnable.
	            owner.adSizeSet = true;
	            owner.loadAd((Runnable)this.target);
    	}
    	}
    }

    public AdSizeListener(AdBannerHolder owner, AdLoadTask target) {
        this.kind = 2;
        this.owner = owner;
        this.target = target;
    }
}
