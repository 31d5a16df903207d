package ui.view;

import ya.l_2;

/**
 * Takes the shape model as a whole, not as separate corner values.
 */
public interface ShapeHost {
    void setShapeModel(l_2 shapeModel);
}
