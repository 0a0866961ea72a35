/*
 * Holds a quad's interleaved vertex data in a native-order direct FloatBuffer, with three position
 * floats and two texture floats per vertex. Call bindData after the program's useProgram so the
 * attribute pointers target that program's locations, then call draw.
 */
package obrarex.cardboard.objects;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import obrarex.cardboard.programs.TextureShaderProgram;

/**
 * 按钮四边形: four vertices of x, y, z, u, v, drawn as a triangle strip.
 */
public class GLButton {

    private static final int POSITION_COUNT = 3;
    private static final int TEXTURE_COUNT = 2;
    /**
     * The stride is 5 floats × 4 bytes = 20 bytes between the starts of consecutive vertices.
     */
    private static final int STRIDE = (POSITION_COUNT + TEXTURE_COUNT) * 4;

    private FloatBuffer vertexData;

    public GLButton(float[] vertexArray) {
        setVertexArray(vertexArray);
    }

    public void setVertexArray(float[] vertexArray) {
        // GL reads this client-side buffer directly, so it must be direct and in native byte
        // order. Each call allocates a fresh buffer, so bindData must run again afterwards.
        vertexData = ByteBuffer.allocateDirect(vertexArray.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexData.put(vertexArray);
    }

    public void bindData(TextureShaderProgram program) {
        vertexData.position(0);
        GLES20.glVertexAttribPointer(program.getPositionAttributeLocation(), POSITION_COUNT, GLES20.GL_FLOAT, false, STRIDE, vertexData);
        GLES20.glEnableVertexAttribArray(program.getPositionAttributeLocation());
        // Offsetting by three floats makes the texture attribute start at the first vertex's u
        // value.
        vertexData.position(POSITION_COUNT);
        GLES20.glVertexAttribPointer(program.getTextureCoordinatesAttributeLocation(), TEXTURE_COUNT, GLES20.GL_FLOAT, false, STRIDE, vertexData);
        GLES20.glEnableVertexAttribArray(program.getTextureCoordinatesAttributeLocation());
    }

    public void draw() {
        // The vertex count is floats / 5. For example, 20 floats give 4 vertices, which make two
        // triangles in the strip.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexData.capacity() / (POSITION_COUNT + TEXTURE_COUNT));
    }
}
