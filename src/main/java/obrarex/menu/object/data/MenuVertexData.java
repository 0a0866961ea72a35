/*
 * Holds the rectangles for the playback menu: background, play, back, volume and glow buttons, the
 * front and back seek bars with a point on them, and two time labels. Each rectangle is four
 * vertices of five floats (x, y, z, u, v), listed lower-left, lower-right, upper-left, upper-right
 * unless noted. Every button getter rewrites the x and y values of the single buttonPlayVertex
 * array and returns it, so a later button getter call changes an array already handed out. The
 * remaining getters return their own fixed arrays.
 */
package obrarex.menu.object.data;

public class MenuVertexData {

    private static final float FIX_Y = 1.5f;
    private static final float FIX_X = 1.5f;
    private static final float FIX_X_1 = 0.8f;
    private static final float S_FIX_X = 0.5f;
    private static final float S_FIX_Y = 0.5f;

    //渲染坐标系的z轴投影
    private static float  Z = -10;

    //渲染正方形纹理坐标
    private static final float SU = 0f;
    /**
     * SV = 1 goes on the lower vertices and EV = 0 on the upper ones, so v grows downward across
     * each image.
     */
    private static final float SV = 1f;
    private static final float EU = 1f;
    private static final float EV = 0f;

    /**
     * 1.渐变图片（背景图片）
     */
    private float[] backgroundVertex = {
            //渲染正方形顶点坐标
            -6f, -1f, Z, SU, SV,
            2.5f, -1f, Z, EU, SV,
            -6f, 0.5f, Z, SU, EV,
            2.5f, 0.5f, Z, EU, EV
    };


    /**
     * 2.播放button
     */
    //图片左下角（x,y）
    private static final float SX = -5;
    private static final float SY = -0.5f;
    //图片右上角（x,y）
    private static final float EX = -4.5f;
    private static final float EY = 0;

    /**
     * Shared by all button getters below. It starts as the play button's normal rectangle, from
     * (-5, -0.5) to (-4.5, 0).
     */
    private float[] buttonPlayVertex = {
            //渲染正方形顶点坐标
            SX, SY, Z, SU, SV,
            EX, SY, Z, EU, SV,
            SX, EY, Z, SU, EV,
            EX, EY, Z, EU, EV
    };

    /**
     * 3.后退button
     */
    private float[] backButtonVertex = {
            //渲染正方形顶点坐标
            -2.5f, -2f, Z, SU, EV,
            -1.5f, -2f, Z, EU, EV,
            -2.5f, -3f, Z, SU, SV,
            -1.5f, -3f, Z, EU, SV
    };

    /**
     * 4.前部进度背景
     */
    private float[] frontSeekBarVertex = {
            //渲染正方形顶点坐标
            -5f, 1.4f, Z, SU, SV,
            -5f, 1.4f, Z, EU, SV,
            -5f, 1.2f, Z, SU, EV,
            -5f, 1.2f, Z, EU, EV
    };

    /**
     * 5.后部进度条背景
     */
    private float[] backSeekBarVertex = {
            //渲染正方形顶点坐标
            -5f, 1.4f, Z, SU, SV,
            1.5f, 1.4f, Z, EU, SV,
            -5f, 1.2f, Z, SU, EV,
            1.5f, 1.2f, Z, EU, EV
    };

    /**
     * 6.进度中的点
     */
    private float[] pointBarVertex = {
            //渲染正方形顶点坐标
            -5.2f, 1.5f, Z, SU, SV,
            -4.8f, 1.5f, Z, EU, SV,
            -5.2f, 1.1f, Z, SU, EV,
            -4.8f, 1.1f, Z, EU, EV
    };

    /**
     * 7.播放进度
     */
    private float[] currTimeVertex = {
            //渲染正方形顶点坐标
            -7.1f, 1.1f, Z, SU, SV,
            -5.1f, 1.1f, Z, EU, SV,
            -7.1f, 2.3f, Z, SU, EV,
            -5.1f, 2.3f, Z, EU, EV
    };


    /**
     * 8.总时长
     */
    private float[] totalTimeVertex = {
            //渲染正方形顶点坐标
            1.4f, 1.1f, Z, SU, SV,
            3.4f, 1.1f, Z, EU, SV,
            1.4f, 2.3f, Z, SU, EV,
            3.4f, 2.3f, Z, EU, EV
    };

    /**
     * 发光A选中
     */
    public float[] getButtonLightVertexASelector()
    {
        // Selected glow A is normal glow A (x 1.2 to 1.7, y -0.5 to 0) grown by 0.25 on each side,
        // giving x 0.95 to 1.95 and y -0.75 to 0.25.
        buttonPlayVertex[0] = 0.95000005f;
        buttonPlayVertex[5] = 1.95f;
        buttonPlayVertex[10] = 0.95000005f;
        buttonPlayVertex[15] = 1.95f;

        buttonPlayVertex[1] = SY-0.25f;
        buttonPlayVertex[6] = SY-0.25f;
        buttonPlayVertex[11] = EY + 0.25f;;
        buttonPlayVertex[16] = EY + 0.25f;;
        return buttonPlayVertex;
    }

    public float[] getButtonLightVertexA()
    {
        buttonPlayVertex[0] = 1.2f;
        buttonPlayVertex[5] = 1.7f;
        buttonPlayVertex[10] = 1.2f;
        buttonPlayVertex[15] = 1.7f;

        // Every normal getter puts y back to the SY..EY row, undoing the 0.25 growth that a
        // selector getter may have left in the shared array.
        buttonPlayVertex[1] = SY;
        buttonPlayVertex[6] = SY;
        buttonPlayVertex[11] = EY;
        buttonPlayVertex[16] = EY;
        return buttonPlayVertex;
    }

    public float[] getButtonLightVertexRSelector()
    {
        // Normal glow R (x -0.4 to 0.1) grown by 0.25 on each side, with y widened the same way.
        buttonPlayVertex[0] = -0.65f;
        buttonPlayVertex[5] = 0.35000002f;
        buttonPlayVertex[10] = -0.65f;
        buttonPlayVertex[15] = 0.35000002f;

        buttonPlayVertex[1] = SY-0.25f;
        buttonPlayVertex[6] = SY-0.25f;
        buttonPlayVertex[11] = EY + 0.25f;;
        buttonPlayVertex[16] = EY + 0.25f;;
        return buttonPlayVertex;
    }

    public float[] getButtonLightVertexR()
    {
        buttonPlayVertex[0] = -0.39999998f;
        buttonPlayVertex[5] = 0.100000024f;
        buttonPlayVertex[10] = -0.39999998f;
        buttonPlayVertex[15] = 0.100000024f;

        buttonPlayVertex[1] = SY;
        buttonPlayVertex[6] = SY;
        buttonPlayVertex[11] = EY;
        buttonPlayVertex[16] = EY;
        return buttonPlayVertex;
    }



    /**
     * 发光正常
     */
    public float[] getButtonLightVertex()
    {
        buttonPlayVertex[0] = 0.4000001f;
        buttonPlayVertex[5] = 0.9000001f;
        buttonPlayVertex[10] = 0.4000001f;
        buttonPlayVertex[15] = 0.9000001f;

        buttonPlayVertex[1] = SY;
        buttonPlayVertex[6] = SY;
        buttonPlayVertex[11] = EY;
        buttonPlayVertex[16] = EY;
        return buttonPlayVertex;
    }

    /**
     * 播放正常
     */
    public float[] getButtonPlayVertex()
    {

        // Resets every x and y, returning the shared array to its initial state whichever getter
        // ran before.
        buttonPlayVertex[0] = SX;
        buttonPlayVertex[5] = EX;
        buttonPlayVertex[10] = SX;
        buttonPlayVertex[15] = EX;

        buttonPlayVertex[1] = SY;
        buttonPlayVertex[6] = SY;
        buttonPlayVertex[11] = EY;
        buttonPlayVertex[16] = EY;
        return buttonPlayVertex;
    }

    /**
     * 播放选中
     */
    public float[] getButtonPlayVertexSelector()
    {

        // Grows the play button by 0.25 on each side: x -5.25 to -4.25, y -0.75 to 0.25.
        buttonPlayVertex[0] = SX-0.25f;
        buttonPlayVertex[5] = EX+0.25f;
        buttonPlayVertex[10] = SX-0.25f;
        buttonPlayVertex[15] = EX+0.25f;

        buttonPlayVertex[1] = SY-0.25f;
        buttonPlayVertex[6] = SY-0.25f;
        buttonPlayVertex[11] = EY + 0.25f;;
        buttonPlayVertex[16] = EY + 0.25f;;
        return buttonPlayVertex;
    }

    /**
     * 音量正常
     */
    public float[] getButtonVolumeVertex()
    {

        // A 0.5 wide slot at x -2.7 to -2.2 on the normal row.
        buttonPlayVertex[0] = -2.7f;
        buttonPlayVertex[5] = -2.2f;
        buttonPlayVertex[10] = -2.7f;
        buttonPlayVertex[15] = -2.2f;

        buttonPlayVertex[1] = SY;
        buttonPlayVertex[6] = SY;
        buttonPlayVertex[11] = EY;
        buttonPlayVertex[16] = EY;
        return buttonPlayVertex;
    }

    /**
     * 音量发光正常
     */
    public float[] getButtonVolumeVertexA()
    {

        // Works out to -5 + 3 + 0.1 = -1.9 up to -4.5 + 3 + 0.1 = -1.4, a 0.5 wide slot.
        buttonPlayVertex[0] = SX + FIX_X*2 + 0.1f;
        buttonPlayVertex[5] = EX + FIX_X*2 + 0.1f;
        buttonPlayVertex[10] = SX + FIX_X*2 + 0.1f;
        buttonPlayVertex[15] = EX + FIX_X*2 + 0.1f;

        buttonPlayVertex[1] = SY;
        buttonPlayVertex[6] = SY;
        buttonPlayVertex[11] = EY;
        buttonPlayVertex[16] = EY;
        return buttonPlayVertex;
    }
    /**
     * 音量发光选中
     */
    public float[] getButtonVolumeVertexASelector()
    {

        // The volume A slot (-1.9 to -1.4) grown by 0.25 on each side: -2.15 to -1.15.
        buttonPlayVertex[0] = -2.15f;
        buttonPlayVertex[5] = -1.15f;
        buttonPlayVertex[10] = -2.15f;
        buttonPlayVertex[15] = -1.15f;

        buttonPlayVertex[1] = SY-0.25f;
        buttonPlayVertex[6] = SY-0.25f;
        buttonPlayVertex[11] = EY + 0.25f;;
        buttonPlayVertex[16] = EY + 0.25f;;
        return buttonPlayVertex;
    }
    /**
     * 音量发光Ｒ正常
     */
    public float[] getButtonVolumeVertexR()
    {

        // Works out to -5 + 3 - 1.5 = -3.5 up to -4.5 + 3 - 1.5 = -3.0.
        buttonPlayVertex[0] = SX + FIX_X*2-1.5f;
        buttonPlayVertex[5] = EX + FIX_X*2-1.5f;
        buttonPlayVertex[10] = SX + FIX_X*2-1.5f;
        buttonPlayVertex[15] = EX + FIX_X*2-1.5f;

        buttonPlayVertex[1] = SY;
        buttonPlayVertex[6] = SY;
        buttonPlayVertex[11] = EY;
        buttonPlayVertex[16] = EY;
        return buttonPlayVertex;
    }
    /**
     * 音量发光Ｒ选中
     */
    public float[] getButtonVolumeVertexRSelector()
    {

        // Grows the R slot by 0.25 on each side: -5 + 3 - 1.75 = -3.75 up to -4.5 + 3 - 1.25 =
        // -2.75, with y widened the same way.
        buttonPlayVertex[0] = SX + FIX_X*2-1.75f;
        buttonPlayVertex[5] = EX + FIX_X*2-1.25f;
        buttonPlayVertex[10] = SX + FIX_X*2-1.75f;
        buttonPlayVertex[15] = EX + FIX_X*2-1.25f;

        buttonPlayVertex[1] = SY-0.25f;
        buttonPlayVertex[6] = SY-0.25f;
        buttonPlayVertex[11] = EY + 0.25f;;
        buttonPlayVertex[16] = EY + 0.25f;;
        return buttonPlayVertex;
    }


    /**
     * The background spans x -6 to 2.5 and y -1 to 0.5, behind the button row at y -0.5 to 0.
     */
    public float[] getBackgroundVertex() {
        return backgroundVertex;
    }

    /**
     * Vertices are listed top edge first (y -2, then -3), with v = 0 on top, so the image stays
     * upright.
     */
    public float[] getBackButtonVertex() {
        return backButtonVertex;
    }

    /**
     * Starts with zero width: both x values sit at -5, the left end of the back bar, which spans
     * -5 to 1.5 at y 1.2 to 1.4.
     */
    public float[] getFrontSeekBarVertex() {
        return frontSeekBarVertex;
    }

    public float[] getBackSeekBarVertex() {
        return backSeekBarVertex;
    }

    /**
     * A 0.4 by 0.4 square centred on (-5, 1.3), the bar's left end and vertical middle.
     */
    public float[] getPointBarVertex() {
        return pointBarVertex;
    }

    /**
     * Both time labels are 2 wide and sit on the same row, y 1.1 to 2.3. This one ends at x -5.1,
     * just left of the bar.
     */
    public float[] getCurrTimeVertex() {
        return currTimeVertex;
    }

    /**
     * Starts at x 1.4, near the bar's right end at 1.5.
     */
    public float[] getTotalTimeVertex() {
        return totalTimeVertex;
    }

}
