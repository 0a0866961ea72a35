/*
 * Builds a GL program from a vertex shader and a fragment shader read as raw resources. It looks
 * up the u_Matrix, u_TextureUnit, a_Position and a_TextureCoordinates locations once and caches
 * them. Per draw, call useProgram, then setUniforms with the matrix and texture, then hand the
 * attribute getters to the object's bindData (as GLButton does) before drawing. All of this issues
 * GL calls, so construction and use must happen on the thread that owns the current GL context.
 */
package obrarex.cardboard.programs;

import android.content.Context;
import android.opengl.GLES20;

import com.example.resource.ResourceIds;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import obrarex.cardboard.utils.GLUtils;

/**
 * 纹理着色程序: draws a texture through a matrix (u_Matrix, a_Position, a_TextureCoordinates,
 * u_TextureUnit of the raw shaders).
 */
public class TextureShaderProgram {

    public static final int DEFAULT_VERTEX_SHADER = ResourceIds.RawRes.default_texture_vertex_shader;
    public static final int DEFAULT_FRAGMENT_SHADER = ResourceIds.RawRes.default_texture_fragment_shader;

    private final int program;
    private final int uMatrixLocation;
    private final int uTextureUnitLocation;
    private final int aPositionLocation;
    private final int aTextureCoordinatesLocation;

    public TextureShaderProgram(Context context, int vertexShaderResId, int fragmentShaderResId) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, GLUtils.compileShader(GLES20.GL_VERTEX_SHADER, readRaw(context, vertexShaderResId)));
        GLES20.glAttachShader(program, GLUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, readRaw(context, fragmentShaderResId)));
        GLES20.glLinkProgram(program);
        // This throws if the GL error queue is non-empty after linking, so construction fails
        // instead of returning a half-built program.
        GLUtils.checkGLError("link");
        // Locations are fixed once linking is done, so they are cached. GL returns -1 for a name
        // that is absent or unused by the shader.
        uMatrixLocation = GLES20.glGetUniformLocation(program, "u_Matrix");
        uTextureUnitLocation = GLES20.glGetUniformLocation(program, "u_TextureUnit");
        aPositionLocation = GLES20.glGetAttribLocation(program, "a_Position");
        aTextureCoordinatesLocation = GLES20.glGetAttribLocation(program, "a_TextureCoordinates");
    }

    private static String readRaw(Context context, int resId) {
        // The whole resource is read as UTF-8 text and try-with-resources closes the stream.
        // IOException is wrapped as unchecked so the constructor declares no checked exception.
        try (InputStream in = context.getResources().openRawResource(resId)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void useProgram() {
        GLES20.glUseProgram(program);
    }

    /**
     * Sets the matrix and binds textureId to texture unit 0.
     */
    public void setUniforms(float[] matrix, int textureId) {
        // This applies to the current program, so useProgram must come first. The matrix is passed
        // untransposed, in column-major order.
        GLES20.glUniformMatrix4fv(uMatrixLocation, 1, false, matrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // The sampler value 0 matches GL_TEXTURE0 chosen above, so the two must change together.
        GLES20.glUniform1i(uTextureUnitLocation, 0);
    }

    public int getPositionAttributeLocation() {
        return aPositionLocation;
    }

    public int getTextureCoordinatesAttributeLocation() {
        return aTextureCoordinatesLocation;
    }
}
