/*
 * Supplies the outline Android uses for a stored view's shadow and clipping, and picks the widget
 * class to cast to from a type number given at construction. Eleven cases follow the same rule.
 * When Carbon.isShapeRect accepts the view's shape model and bounds, the outline is simply the
 * view's full width and height. Otherwise the view's shadow drawable is sized and asked for its
 * outline. The fallback case reads a Chip's chip drawable instead. If the type number does not
 * match the stored view, the cast throws ClassCastException as soon as the platform asks for the
 * outline.
 */
package ui.view;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import carbon.Carbon;
import carbon.widget.Button;
import carbon.widget.ConstraintLayout;
import carbon.widget.FlowLayout;
import carbon.widget.FrameLayout;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.RecyclerView;
import carbon.widget.RelativeLayout;
import carbon.widget.ShapeView;
import carbon.widget.TextView;
import carbon.widget.TintedShapeView;

import com.google.android.material.chip.Chip;

public final class OutlineProvider extends ViewOutlineProvider {
    
    /**
     * Must be an instance of the class that type selects, or every outline request fails with
     * ClassCastException.
     */
    public final View view;
    
    /**
     * Fixed at construction and read again on every outline request, so one provider always serves
     * one view class.
     */
    public final int type;
    
    /**
     * Stores both values and checks nothing; a mismatch shows up only when the platform first asks
     * for the outline.
     */
    public OutlineProvider(View view, int type){
        super();
        this.type = type;
        this.view = view;
    }
    
    @Override
    public void getOutline(View view, Outline outline){
        // Mapping: 0 TintedShapeView, 1 Button, 2 ConstraintLayout, 3 ShapeView, 4 FlowLayout, 5
        // FrameLayout, 6 ImageView, 7 LinearLayout, 8 RecyclerView, 9 RelativeLayout, 10 TextView,
        // and any other value Chip. This differs from VisibilityAnimatorListener, where the
        // fallback is TextView, so the same number can mean a different class there. The view
        // argument is ignored; the stored view is used.
        switch (type){
            // Reached for any type other than 0 to 10, negative numbers included; the stored view
            // must then be a Chip.
            default:
                // Delegates the whole outline to the chip drawable; when there is none, alpha 0
                // keeps any shadow from this outline invisible.
                Drawable shapeDrawable1 = ((Chip)this.view).getChipDrawable();
                if (shapeDrawable1 != null)
                    shapeDrawable1.getOutline(outline);
                else
                    outline.setAlpha(0f);
                break;
            case 0:
                // When v holds for the two fields, the outline is the plain view rectangle;
                // otherwise it comes from the shape drawable. Bounds are set to the current width
                // and height first so the outline follows resizes, and shadow compatibility mode 1 is set
                // before the outline is read. Each class keeps these values in differently named fields, so
                // each case must use its own class's names.
                if (Carbon.isShapeRect(((TintedShapeView)this.view).shapeModel, ((TintedShapeView)this.view).boundsRect))
                    outline.setRect(0, 0, ((TintedShapeView)this.view).getWidth(), ((TintedShapeView)this.view).getHeight());
                else {
                    ((TintedShapeView)this.view).shadowDrawable.setBounds(0, 0, ((TintedShapeView)this.view).getWidth(), ((TintedShapeView)this.view).getHeight());
                    ((TintedShapeView)this.view).shadowDrawable.setShadowCompatibilityMode(1);
                    ((TintedShapeView)this.view).shadowDrawable.getOutline(outline);
                }
                break;
            case 1:
                // Example: a 200 by 80 button whose shape counts as a rectangle gets the outline
                // rect 0,0,200,80, and its shadow drawable is never touched.
                if (Carbon.isShapeRect(((Button)this.view).shapeModel, ((Button)this.view).boundsRect))
                    outline.setRect(0, 0, ((Button)this.view).getWidth(), ((Button)this.view).getHeight());
                else {
                    ((Button)this.view).shadowDrawable.setBounds(0, 0, ((Button)this.view).getWidth(), ((Button)this.view).getHeight());
                    ((Button)this.view).shadowDrawable.setShadowCompatibilityMode(1);
                    ((Button)this.view).shadowDrawable.getOutline(outline);
                }
                break;
            case 2:
                // Before the first layout pass width and height are 0, so a rectangular
                // ConstraintLayout gets an empty 0,0,0,0 outline.
                if (Carbon.isShapeRect(((ConstraintLayout)this.view).shapeModel, ((ConstraintLayout)this.view).boundsRect))
                    outline.setRect(0, 0, ((ConstraintLayout)this.view).getWidth(), ((ConstraintLayout)this.view).getHeight());
                else {
                    ((ConstraintLayout)this.view).shadowDrawable.setBounds(0, 0, ((ConstraintLayout)this.view).getWidth(), ((ConstraintLayout)this.view).getHeight());
                    ((ConstraintLayout)this.view).shadowDrawable.setShadowCompatibilityMode(1);
                    ((ConstraintLayout)this.view).shadowDrawable.getOutline(outline);
                }
                break;
            // Applies the same two-branch rule through ShapeView's shapeModel, boundsRect and
            // shadowDrawable fields; the non-rectangle branch needs shadowDrawable to be non-null.
            case 3:
                // ShapeView uses z, u and A.
                if (Carbon.isShapeRect(((ShapeView)this.view).shapeModel, ((ShapeView)this.view).boundsRect))
                    outline.setRect(0, 0, ((ShapeView)this.view).getWidth(), ((ShapeView)this.view).getHeight());
                else {
                    ((ShapeView)this.view).shadowDrawable.setBounds(0, 0, ((ShapeView)this.view).getWidth(), ((ShapeView)this.view).getHeight());
                    ((ShapeView)this.view).shadowDrawable.setShadowCompatibilityMode(1);
                    ((ShapeView)this.view).shadowDrawable.getOutline(outline);
                }
                break;
            case 4:
                // The rectangle branch never touches shadowDrawable, so its bounds stay at
                // whatever an earlier non-rectangle call set them to.
                if (Carbon.isShapeRect(((FlowLayout)this.view).shapeModel, ((FlowLayout)this.view).boundsRect))
                    outline.setRect(0, 0, ((FlowLayout)this.view).getWidth(), ((FlowLayout)this.view).getHeight());
                else {
                    ((FlowLayout)this.view).shadowDrawable.setBounds(0, 0, ((FlowLayout)this.view).getWidth(), ((FlowLayout)this.view).getHeight());
                    ((FlowLayout)this.view).shadowDrawable.setShadowCompatibilityMode(1);
                    ((FlowLayout)this.view).shadowDrawable.getOutline(outline);
                }
                break;
            case 5:
                // For FrameLayout the compatibility mode is written on every non-rectangle call,
                // so a mode set anywhere else is overwritten here each time.
                if (Carbon.isShapeRect(((FrameLayout)this.view).shapeModel, ((FrameLayout)this.view).boundsRect))
                    outline.setRect(0, 0, ((FrameLayout)this.view).getWidth(), ((FrameLayout)this.view).getHeight());
                else {
                    ((FrameLayout)this.view).shadowDrawable.setBounds(0, 0, ((FrameLayout)this.view).getWidth(), ((FrameLayout)this.view).getHeight());
                    ((FrameLayout)this.view).shadowDrawable.setShadowCompatibilityMode(1);
                    ((FrameLayout)this.view).shadowDrawable.getOutline(outline);
                }
                break;
            case 6:
                // Example: a 48 by 48 ImageView whose shape is not a rectangle gets drawable
                // bounds 0,0,48,48, and the outline the drawable reports is used unchanged.
                if (Carbon.isShapeRect(((ImageView)this.view).shapeModel, ((ImageView)this.view).boundsRect))
                    outline.setRect(0, 0, ((ImageView)this.view).getWidth(), ((ImageView)this.view).getHeight());
                else {
                    ((ImageView)this.view).shadowDrawable.setBounds(0, 0, ((ImageView)this.view).getWidth(), ((ImageView)this.view).getHeight());
                    ((ImageView)this.view).shadowDrawable.setShadowCompatibilityMode(1);
                    ((ImageView)this.view).shadowDrawable.getOutline(outline);
                }
                break;
            case 7:
                // Outline coordinates are in the view's own space and always start at 0,0,
                // wherever the LinearLayout sits in its parent.
                if (Carbon.isShapeRect(((LinearLayout)this.view).shapeModel, ((LinearLayout)this.view).boundsRect))
                    outline.setRect(0, 0, ((LinearLayout)this.view).getWidth(), ((LinearLayout)this.view).getHeight());
                else {
                    ((LinearLayout)this.view).shadowDrawable.setBounds(0, 0, ((LinearLayout)this.view).getWidth(), ((LinearLayout)this.view).getHeight());
                    ((LinearLayout)this.view).shadowDrawable.setShadowCompatibilityMode(1);
                    ((LinearLayout)this.view).shadowDrawable.getOutline(outline);
                }
                break;
            case 8:
                // For RecyclerView the outline depends only on the view's size and shape fields,
                // not on its scrolled content.
                if (Carbon.isShapeRect(((RecyclerView)this.view).shapeModel, ((RecyclerView)this.view).boundsRect))
                    outline.setRect(0, 0, ((RecyclerView)this.view).getWidth(), ((RecyclerView)this.view).getHeight());
                else {
                    ((RecyclerView)this.view).shadowDrawable.setBounds(0, 0, ((RecyclerView)this.view).getWidth(), ((RecyclerView)this.view).getHeight());
                    ((RecyclerView)this.view).shadowDrawable.setShadowCompatibilityMode(1);
                    ((RecyclerView)this.view).shadowDrawable.getOutline(outline);
                }
                break;
            case 9:
                // Steps match every other numbered case; a change to the shared rule has to be
                // repeated in each of them.
                if (Carbon.isShapeRect(((RelativeLayout)this.view).shapeModel, ((RelativeLayout)this.view).boundsRect))
                    outline.setRect(0, 0, ((RelativeLayout)this.view).getWidth(), ((RelativeLayout)this.view).getHeight());
                else {
                    ((RelativeLayout)this.view).shadowDrawable.setBounds(0, 0, ((RelativeLayout)this.view).getWidth(), ((RelativeLayout)this.view).getHeight());
                    ((RelativeLayout)this.view).shadowDrawable.setShadowCompatibilityMode(1);
                    ((RelativeLayout)this.view).shadowDrawable.getOutline(outline);
                }
                break;
            case 10:
                // A TextView constructed with any number other than 10 falls to the Chip cast in
                // the fallback and fails there.
                if (Carbon.isShapeRect(((TextView)this.view).shapeModel, ((TextView)this.view).boundsRect))
                    outline.setRect(0, 0, ((TextView)this.view).getWidth(), ((TextView)this.view).getHeight());
                else {
                    ((TextView)this.view).shadowDrawable.setBounds(0, 0, ((TextView)this.view).getWidth(), ((TextView)this.view).getHeight());
                    ((TextView)this.view).shadowDrawable.setShadowCompatibilityMode(1);
                    ((TextView)this.view).shadowDrawable.getOutline(outline);
                }
                break;
        }
    }
}
