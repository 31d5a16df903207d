/*
 * Full-screen quad vertex source: a float buffer filled once with four 2D corners spanning -1 to
 * 1, drawn as a triangle strip.
 */
package render.gl;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import com.otaliastudios.opengl.extensions.BuffersKt;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public final class GlQuad extends GlVertexSource {

    public final FloatBuffer vertexBuffer;

    public final FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }

    public GlQuad() {
        //Providing OpenGL Coordinate
        FloatBuffer buffer = BuffersKt.floatBufferOf(QUAD_VERTICES.length);
        buffer.put(QUAD_VERTICES);
        ((Buffer) buffer).clear();
        // The clear() before this resets the position to 0 after the put, so readers start at the
        // first coordinate and the limit covers all 8 floats.
        vertexBuffer = buffer;
    }

    public final void draw() {
        Egloo.checkGlError("glDrawArrays start");
        // The vertex count is the limit over coordinates per vertex: 8 floats / 2 = 4 vertices,
        // the four corners of the strip.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, getVertexBuffer().limit() / getCoordinatesPerVertex());
        Egloo.checkGlError("glDrawArrays end");
    }

    public static final float[] QUAD_VERTICES = new float[]{
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
    };
}
