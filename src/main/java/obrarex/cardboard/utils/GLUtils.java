/*
 * Two GL helpers: checkGLError turns a queued GL error into a logged exception, and compileShader
 * compiles shader source, logging the info log and returning 0 on failure.
 */
package obrarex.cardboard.utils;

import android.opengl.GLES20;
import android.util.Log;

/**
 * GL 辅助方法
 */
public class GLUtils {

    private static final String TAG = "GLUtils";

    /**
     * Throws when the GL error queue holds an error, naming the step in label.
     */
    public static void checkGLError(String label) {
        int error;
        // The loop throws on the first error it finds, so only the first queued code is reported
        // and any later ones stay queued.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(TAG, label + ": glError " + error);
            throw new RuntimeException(label + ": glError " + error);
        }
    }

    /**
     * Compiles one shader; 0 when it does not compile.
     */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e(TAG, "compile: " + GLES20.glGetShaderInfoLog(shader));
            // The failed shader object is deleted so its handle is not left behind, and the caller
            // receives 0.
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
