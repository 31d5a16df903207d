/*
 * Runnable bound to a BannerController whose kind picks one of two steps: kind 0 starts a load,
 * and any other kind finishes one by emptying and hiding the controller's container, stamping when
 * the next load is due and, unless the controller is stopped, asking it to schedule that reload.
 */
package app.banner;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class AdLoadTask implements Runnable {
    public final BannerController owner;
    // 0 starts a load; any other kind clears the container and schedules the next refresh
    public final int kind;

    public AdLoadTask(BannerController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> owner.loadAd();
            default -> {
                ViewGroup bannerContainer = owner.adContainer;
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                    bannerContainer.setVisibility(View.GONE);
                }
                Log.d("Banner Plugin", "On load ad done ...");
                long now = System.currentTimeMillis();
                // Widening refreshSeconds to long before multiplying keeps the product from
                // overflowing int; with refreshSeconds 180, nextLoadAt becomes now + 180000 ms.
                owner.nextLoadAt = now + (long) owner.refreshSeconds * 1000L;
                if (!owner.stopped) owner.scheduleReload();
            }
        }
    }
}
