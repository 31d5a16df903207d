/*
 * Base vertex source that fixes two coordinates per vertex for its subclasses.
 */
package render.gl;

import gldraw.GlDrawableBase;

public abstract class GlVertexSource extends GlDrawableBase {
    public final int coordsPerVertex;

    public final int getCoordinatesPerVertex() {
        return coordsPerVertex;
    }

    public GlVertexSource() {
        super(1);
        coordsPerVertex = 2;
    }

}
