/*
 * Views implementing this accept a Material ShapeAppearanceModel describing their shape.
 */
package ui.view;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeHost {
    void setShapeModel(ShapeAppearanceModel shapeModel);
}
