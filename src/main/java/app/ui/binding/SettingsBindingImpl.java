/*
 * Concrete binding for the settings layout that feeds RecordSettingsBinding. mapBindings fills 25
 * slots: slots 3 to 24 come from the ids below, and slots 0 to 2, absent from that map, come from
 * binding tags as the root, the ad container and an optional included layout. The constructor
 * passes twenty views up in the parent's order, clears the tags on the root and ad container,
 * binds the included shimmer layout when present, tags the root with this binding and requests a
 * first bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.LinearLayout;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class SettingsBindingImpl extends RecordSettingsBinding {
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleVideo, 3);
        sViewsWithIds.put(R.id.llVideo, 4);
        sViewsWithIds.put(R.id.linearAudio, 5);
        sViewsWithIds.put(R.id.tvAudioValue, 6);
        sViewsWithIds.put(R.id.linearVideo, 7);
        sViewsWithIds.put(R.id.tvSizeVideo, 8);
        sViewsWithIds.put(R.id.tvSaveLocation, 9);
        sViewsWithIds.put(R.id.layout_native, 10);
        sViewsWithIds.put(R.id.tvTitleSettings, 11);
        sViewsWithIds.put(R.id.llSettings, 12);
        sViewsWithIds.put(R.id.linearCountdown, 13);
        sViewsWithIds.put(R.id.tvCountdownValue, 14);
        sViewsWithIds.put(R.id.linearPopup, 15);
        sViewsWithIds.put(R.id.radioBtnPopup, 16);
        sViewsWithIds.put(R.id.tvOther, 17);
        sViewsWithIds.put(R.id.llOther, 18);
        sViewsWithIds.put(R.id.linearLanguage, 19);
        sViewsWithIds.put(R.id.tvLanguageValue, 20);
        sViewsWithIds.put(R.id.linear_faq, 21);
        sViewsWithIds.put(R.id.linearRate, 22);
        sViewsWithIds.put(R.id.linearShare, 23);
        sViewsWithIds.put(R.id.linearPolicy, 24);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public SettingsBindingImpl(View view) {
        // Size 25 is one more than slot 24, the linearPolicy row and the highest index mapped.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 25, null, sViewsWithIds));
    }

    private SettingsBindingImpl(View view, Object[] views) {
        // Two LinearLayout types appear. The rows in slots 5, 13, 21, 19, 24, 15, 22, 23 and 7 use
        // the imported LinearLayout, while the section containers in slots 18, 12 and 4 are the
        // platform android.widget.LinearLayout. Each cast must match the class the layout
        // inflates, or it throws ClassCastException.
        super(null, view, (FrameLayout) views[1], (RelativeLayout) views[10], (LinearLayout) views[5], (LinearLayout) views[13], (LinearLayout) views[21], (LinearLayout) views[19], (LinearLayout) views[24], (LinearLayout) views[15], (LinearLayout) views[22], (LinearLayout) views[23], (LinearLayout) views[7], (android.widget.LinearLayout) views[18], (android.widget.LinearLayout) views[12], (android.widget.LinearLayout) views[4], (SwitchCompat) views[16], (TextView) views[6], (TextView) views[14], (TextView) views[20], (TextView) views[9], (TextView) views[8]);
        this.dirtyFlags = -1L;
        // The three section titles are read from slots 17, 11 and 3 but are not passed to the
        // parent.
        TextView otherTitle = (TextView) views[17];
        TextView settingsTitle = (TextView) views[11];
        TextView videoTitle = (TextView) views[3];
        // adContainer is only set by the super call, so this line must follow it.
        this.adContainer.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);
        // slot 2 holds an included layout, bound only when present
        Object includedView = views[2];
        if (includedView != null) {
            NativeShimmerBindingSmall.bind((View) includedView);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
