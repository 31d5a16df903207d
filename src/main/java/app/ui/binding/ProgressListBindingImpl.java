/*
 * Looks up five views of fragment_video by id and passes them, in order, to ProgressListBinding
 * with no component. Nothing is bound, so the binding methods are empty.
 */
package app.ui.binding;

import android.view.View;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** Binding of fragment_video; views the layout leaves out stay null. */
public final class ProgressListBindingImpl extends ProgressListBinding {
    public ProgressListBindingImpl(View view) {
        // Arguments must follow ProgressListBinding's parameter order: ad container, empty layout,
        // header, progress bar, list. findViewById gives null for any id the layout lacks.
        super(null, view, view.findViewById(R.id.adContainer), view.findViewById(R.id.layoutEmpty),
                view.findViewById(R.id.headerLayout), view.findViewById(R.id.progressBar), view.findViewById(R.id.recyclerView));
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
