package render.gl;

import android.opengl.GLES20;

import glcheck.GlErrorCheck;
import glmodes.GlDrawModes;
import util.ViewUtils;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public final class GlQuad extends GlVertexSource {

    public final FloatBuffer vertexBuffer;

    public final FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }

    public GlQuad() {
        //Providing OpenGL Coordinate
        FloatBuffer buffer = ViewUtils.createFloatBuffer(QUAD_VERTICES.length);
        buffer.put(QUAD_VERTICES);
        ((Buffer) buffer).clear();
        vertexBuffer = buffer;
    }

    public final void draw() {
        GlErrorCheck.check("glDrawArrays start");
        // The vertex count is limit / 2, so 8 floats give 4 vertices.
        GLES20.glDrawArrays(GlDrawModes.triangleStrip, 0, getVertexBuffer().limit() / getCoordinatesPerVertex());
        GlErrorCheck.check("glDrawArrays end");
    }

    /**
     * Clip-space corners ordered bottom-left, bottom-right, top-left, top-right, covering the
     * whole viewport.
     */
    public static final float[] QUAD_VERTICES = new float[]{
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
    };
}
