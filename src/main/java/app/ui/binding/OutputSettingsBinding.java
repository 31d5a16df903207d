/*
 * Binds the output settings screen. It has rows for resolution, quality, frame rate, encoder and
 * output format, each with a value text, plus save, back, a container and an ad area. mapBindings
 * fills sixteen slots. The private constructor hands the save text, the first three rows with
 * their values and slots 12 to 15 to VideoSettingBinding, then casts the encoder and format rows
 * locally. It then clears the root LinearLayout's tag, stores the binding on the view and calls
 * invalidateAll(); from then on a dirty flag drives hasPendingBindings() until executeBindings()
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import carbon.widget.LinearLayout;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class OutputSettingsBinding extends VideoSettingBinding {


    /**
     * Ids 2 to 11 hold each row at an even slot followed by its value text at the next odd slot;
     * slots 12 to 15 hold the back button, the rows' container and the native ad area.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tvSave, 1);
        viewIdIndexes.put(R.id.linearResolution, 2);
        viewIdIndexes.put(R.id.tvResolutionValue, 3);
        viewIdIndexes.put(R.id.linearQuality, 4);
        viewIdIndexes.put(R.id.tvQualityValue, 5);
        viewIdIndexes.put(R.id.linearFps, 6);
        viewIdIndexes.put(R.id.tvFpsValue, 7);
        viewIdIndexes.put(R.id.linearEncoder, 8);
        viewIdIndexes.put(R.id.tvEncoderValue, 9);
        viewIdIndexes.put(R.id.linearOutputFormat, 10);
        viewIdIndexes.put(R.id.tvOutputFormatValue, 11);
        viewIdIndexes.put(R.id.imgBtnBack, 12);
        viewIdIndexes.put(R.id.ll, 13);
        viewIdIndexes.put(R.id.rl_native, 14);
        viewIdIndexes.put(R.id.adContainer, 15);
    }

    public long dirtyFlags = -1L;

    public OutputSettingsBinding(View view) {
        // 16 is one more than the highest slot, 15, read below.
        this(view, ViewDataBinding.mapBindings(view, 16, null, viewIdIndexes));
    }

    private OutputSettingsBinding(View view, Object[] views) {
        // Slots 1 to 7 and 12 to 15 reach the base constructor in that order; slots 8 to 11
        // (encoder and output format) are not among its arguments. Two LinearLayout classes are
        // used: slots 2, 4 and 6 are cast to the imported one, and slots 13 and 0 to
        // android.widget.LinearLayout. Each cast throws ClassCastException if the view at that
        // slot is not an instance of the named class.
        super(null, view, (TextView) views[1], (LinearLayout) views[2], (TextView) views[3], (LinearLayout) views[4],
                (TextView) views[5], (LinearLayout) views[6], (TextView) views[7], (android.widget.ImageView) views[12],
                (android.widget.LinearLayout) views[13], (android.widget.RelativeLayout) views[14], (android.widget.FrameLayout) views[15]);
        LinearLayout linearEncoder = (LinearLayout) views[8];
        LinearLayout linearFps = (LinearLayout) views[6];
        LinearLayout linearOutputFormat = (LinearLayout) views[10];
        LinearLayout linearQuality = (LinearLayout) views[4];
        LinearLayout linearResolution = (LinearLayout) views[2];
        TextView tvEncoderValue = (TextView) views[9];

        TextView tvFpsValue = (TextView) views[7];

        TextView tvOutputFormatValue = (TextView) views[11];

        TextView tvQualityValue = (TextView) views[5];

        TextView tvResolutionValue = (TextView) views[3];

        TextView tvSave = (TextView) views[1];

        android.widget.LinearLayout container = (android.widget.LinearLayout) views[0];
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
