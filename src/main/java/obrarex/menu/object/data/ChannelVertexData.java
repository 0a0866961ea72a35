/*
 * Builds the textured rectangle for a channel entry, shifting it down 1.2 units for each index
 * step.
 */
package obrarex.menu.object.data;

public class ChannelVertexData {

    //图片左下角
    private static final float SX = -10.9f;
    private static final float SY = 1.1f;
    //图片右上角
    private static final float EX = -5.9f;
    private static final float EY = 2.3f;

    private static final float Z = -10;


    private static final float FIX_Y = 1.2f;

    private static final float S_FIX_Y = 0.02f;


    private float[] channelVertex = {
            //渲染正方形顶点坐标1
            SX, SY, Z, 0f, 1f,
            EX, SY, Z, 1f, 1f,
            SX, EY, Z, 0f, 0f,
            EX, EY, Z, 1f, 0f,
    };

    public float[] getChannelVertex(int index) {
        // Only y changes, and each call rewrites and returns the same array. Index 2 gives bottom
        // 1.1 - 2.4 = -1.3 and top 2.3 - 2.4 - 0.02 = -0.12.
        channelVertex[1] = SY - index * FIX_Y;
        channelVertex[6] = SY - index * FIX_Y;
        channelVertex[11] = EY - index * FIX_Y - S_FIX_Y;
        channelVertex[16] = EY - index * FIX_Y - S_FIX_Y;
        return channelVertex;
    }


}
