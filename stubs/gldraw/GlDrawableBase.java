package gldraw;

/**
 * Stand-in for Egloo's drawable base (draw.GlDrawable) as the project's render.gl shapes extend it; they
 * keep their own vertices and draw them, so it holds nothing. kind names the shape family; the project
 * builds only 1.
 */
public abstract class GlDrawableBase {
    protected GlDrawableBase(int kind) {
    }
}
