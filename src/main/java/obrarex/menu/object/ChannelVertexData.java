/*
 * Builds textured-quad arrays (x, y, z, u, v per corner) on the z = -10 plane for a grid of three
 * columns by two rows of tiles, plus one fixed back-button quad. The private helpers shift one
 * base quad by 4 units per column and 3 units down per row. The selector variant widens the quad
 * by 0.1 on every side. Every tile getter writes into and returns the same array, so each result
 * must be used before the next getter is called.
 */
package obrarex.menu.object;

public class ChannelVertexData {

    private static final float S_FIX_X = 0.2f;
    private static final float S_FIX_Y = 0.2f;

    private static final float EX = -1f;
    private static final float EY = 2.5f;

    private static final float SX = -5f;
    private static final float SY = -0.5f;

    private static final float FIX_X = 4f;
    private static final float FIX_Y = 3f;

    private static float Z = -10;

    /**
     * The corners run bottom-left, bottom-right, top-left, top-right. Texture v is 1 on the lower
     * edge and 0 on the upper edge.
     */
    private float channelVertex[] = {
            SX, SY, Z, 0f, 1f,
            EX, SY, Z, 1f, 1f,
            SX, EY, Z, 0f, 0f,
            EX, EY, Z, 1f, 0f
    };

    /**
     * Fixed quad spanning x from 1 to 2.5 and y from -5 down to -6.5; SX and EY are reused here
     * only as numbers.
     */
    private float backButtonVertex[] = {
            1f, SX, Z, 0f, 1f,
            EY, SX, Z, 1f, 1f,
            1f, SX - 1.5f, Z, 0f, 0f,
            EY, SX - 1.5f, Z, 1f, 0f
    };

    /**
     * Cell (1, 0) gives left -5 + 4 + 0.2 = -0.8, right -1 + 4 = 3, bottom -0.5 and top 2.5 - 0.2
     * = 2.3. Only the x and y slots change; z, u and v keep their base values.
     */
    private float[] getChannelVertex(float x, float y) {

        channelVertex[0] = SX + x * FIX_X + S_FIX_X;
        channelVertex[5] = EX + x * FIX_X;
        channelVertex[10] = SX + x * FIX_X + S_FIX_X;
        channelVertex[15] = EX + x * FIX_X;

        channelVertex[1] = SY - y * FIX_Y;
        channelVertex[6] = SY - y * FIX_Y;
        channelVertex[11] = EY - y * FIX_Y - S_FIX_Y;
        channelVertex[16] = EY - y * FIX_Y - S_FIX_Y;

        return channelVertex;
    }

    /**
     * Cell (0, 0) gives left -4.9, right -0.9, bottom -0.6 and top 2.4, which is the plain tile
     * grown by 0.1 on each side.
     */
    private float[] getChannelVertexSelector(float x, float y) {

        channelVertex[0] = SX + x * FIX_X + S_FIX_X - 0.1f;
        channelVertex[5] = EX + x * FIX_X + 0.1f;
        channelVertex[10] = SX + x * FIX_X + S_FIX_X - 0.1f;
        channelVertex[15] = EX + x * FIX_X + 0.1f;

        channelVertex[1] = SY - y * FIX_Y - 0.1f;
        channelVertex[6] = SY - y * FIX_Y - 0.1f;
        channelVertex[11] = EY - y * FIX_Y - S_FIX_Y + 0.1f;
        channelVertex[16] = EY - y * FIX_Y - S_FIX_Y + 0.1f;

        return channelVertex;
    }

    public float[] getBackButtonVertex() {
        return backButtonVertex;
    }

    public float[] getChannelVertexSelector_1() {

        return getChannelVertexSelector(0f, 0f);
    }

    public float[] getChannelVertexSelector_2() {

        return getChannelVertexSelector(1f, 0f);
    }

    public float[] getChannelVertexSelector_3() {

        return getChannelVertexSelector(2f, 0f);
    }

    public float[] getChannelVertexSelector_4() {

        return getChannelVertexSelector(0f, 1f);
    }

    public float[] getChannelVertexSelector_5() {

        return getChannelVertexSelector(1f, 1f);
    }

    public float[] getChannelVertexSelector_6() {

        return getChannelVertexSelector(2f, 1f);
    }

    /**
     * Getters 1 to 3 are the top row (y 0) and getters 4 to 6 the row below, each row running left
     * to right.
     */
    public float[] getChannelVertex_1() {

        return getChannelVertex(0f, 0f);
    }

    public float[] getChannelVertex_2() {

        return getChannelVertex(1f, 0f);
    }

    public float[] getChannelVertex_3() {

        return getChannelVertex(2f, 0f);
    }

    public float[] getChannelVertex_4() {

        return getChannelVertex(0f, 1f);
    }

    public float[] getChannelVertex_5() {

        return getChannelVertex(1f, 1f);
    }

    public float[] getChannelVertex_6() {

        return getChannelVertex(2f, 1f);
    }
}
