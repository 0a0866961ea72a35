/*
 * Holds the positions of VR menu quads at depth -10. Each quad is four vertices of five floats (x,
 * y, z, u, v), listed as left bottom, right bottom, left top and right top, so the fourth vertex
 * completes a second triangle. Layout arrays such as the background, seek bars, thumb and time
 * labels are returned as they are. Every button getter rewrites the x values at indices 0, 5, 10
 * and 15 and the y values at 1, 6, 11 and 16 of one shared array, then returns that same array. So
 * the next button getter called on the same instance overwrites the previous result.
 */
package obrarex.menu.object;

/**
 * 界面组件尺寸数据 class
 *
 */
public class MenuVertexData {
    /**
     * Read when the arrays are initialised, so a later change would not move existing quads.
     */
    private static float Z = -10.0f;

    //x,y的目标大小和起始大小
    private static final float EX = -4.5f, EY = 0.0f, SX = -5.0f, SY = -0.5f;

    //u ， v 目标大小和起始大小
    private static final float EU = 1.0f, EV = 0.0f, SU = 0.0f, SV = 1.0f;

    //选中时 大小扩展的 最大范围
    private static final float FIX_X_1 = 0.8f, FIX_X = 1.5f, FIX_Y = 1.5f;
    //选中时，的起始和目标范围
    private static final float S_FIX_X = 0.5f, S_FIX_Y = 0.5f;

    //背景 顶点值【x,y,z】【u,v】
    private float[] backgroundVertex = new float[]{
            //triangle 1
            -6.0f, -1.0f, Z, 0f, 1f, //left bottom
            2.5f, -1.0f, Z, 1f, 1f, //right bottom
            -6, 0.5f, Z, 0f, 0f,//left top

            //triangle 2
            2.5f, 0.5f, Z, 1f, 0f//right top
    };
    //播放 按钮的顶点值
    private float[] buttonPlayVertex = new float[]{
            //triangle 1
            SX, SY, Z, SU, SV, //left bottom
            EX, SY, Z, EU, SV, //right bottom
            SX, EY, Z, SU, EV,//left top

            //triangle 2
            EX, EY, Z, EU, EV//right top
    };
    //返回按钮 的顶点值
    private float[] backButtonVertex = new float[]{
            //triangle 1
            -2.5f, -2.0f, Z, 0f, 1f, //left bottom
            -1.5f, -2.0f, Z, 1f, 1f, //right bottom
            -2.5f, -3.0f, Z, 0f, 0f,//left top

            //triangle 2
            -1.5f, -3.0f, Z, 1f, 0f//right top
    };
    //前进条 的顶点值
    private float[] frontSeekBarVertex = new float[]{
            //triangle 1
            -5.0f, 1.4f, Z, 0f, 1f, //left bottom
            -5.0f + 0.0f, 1.4f, Z, 1f, 1f, //right bottom
            -5.0f, 1.2f, Z, 0f, 0f,//left top

            //triangle 2
            -5.0f + 0.0f, 1.2f, Z, 1f, 0f//right top
    };
    //背景条 的顶点值
    private float[] backSeekBarVertex = new float[]{
            //triangle 1
            -5.0f, 1.4f, Z, 0f, 1f, //left bottom
            -5.0f + 0.0f + 6.5f, 1.4f, Z, 1f, 1f, //right bottom
            -5.0f, 1.2f, Z, 0f, 0f,//left top

            //triangle 2
            -5.0f + 6.5f, 1.2f, Z, 1f, 0f//right top
    };

    //拖动条  的顶点值
    private float[] pointBarVertex = new float[]{
            //triangle 1
            -5.2f, 1.5f, Z, 0f, 1f, //left bottom
            -4.8f, 1.5f, Z, 1f, 1f, //right bottom
            -5.2f, 1.1f, Z, 0f, 0f,//left top

            //triangle 2
            -4.8f, 1.1f, Z, 1f, 0f//right top
    };
    //当前时间 的顶点值
    private float[] currTimeVertex = new float[]{
            //triangle 1
            -7.1f, 1.1f, Z, 0f, 1f, //left bottom
            -7.1f + 2.0f, 1.1f, Z, 1f, 1f, //right bottom
            -7.1f, 2.3f, Z, 0f, 0f,//left top

            //triangle 2
            -7.1f + 2.0f, 2.3f, Z, 1f, 0f//right top
    };
    //尾部时间 的顶点值
    private float[] totalTimeVertex = new float[]{
            //triangle 1
            1.4f, 1.1f, Z, 0f, 1f, //left bottom
            5 - 1.6f, 1.1f, Z, 1f, 1f, //right bottom
            1.4f, 2.3f, Z, 0f, 0f,//left top

            //triangle 2
            5 - 1.6f, 2.3f, Z, 1f, 0f//right top
    };

    /**
     * The fixed arrays are shared references: a caller that edits one changes what later calls on
     * this instance return.
     */
    public float[] getBackgroundVertex() {
        return backgroundVertex;
    }

    /**
     * Restores the play quad, x -5.0 to -4.5 and y -0.5 to 0.0. This is needed because every other
     * button getter overwrites the same array; z, u and v are never touched.
     */
    public float[] getButtonPlayVertex() {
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
     * Volume quad at x -2.7 to -2.2; no selector getter shares its centre.
     */
    public float[] getButtonVolumeVertex() {
        buttonPlayVertex[0] = -2.7f;
        buttonPlayVertex[5] = -2.2f;
        buttonPlayVertex[10] = -2.7f;
        buttonPlayVertex[15] = -2.2f;

        buttonPlayVertex[1] = -0.5f;
        buttonPlayVertex[6] = -0.5f;
        buttonPlayVertex[11] = 0.0f;
        buttonPlayVertex[16] = 0.0f;
        return buttonPlayVertex;
    }

    /**
     * Light quad at x 0.4 to 0.9; like getButtonVolumeVertex, it has no selector getter with the
     * same centre.
     */
    public float[] getButtonLightVertex() {
        buttonPlayVertex[0] = 0.4000001f;
        buttonPlayVertex[5] = 0.9000001f;
        buttonPlayVertex[10] = 0.4000001f;
        buttonPlayVertex[15] = 0.9000001f;

        buttonPlayVertex[1] = -0.5f;
        buttonPlayVertex[6] = -0.5f;
        buttonPlayVertex[11] = 0.0f;
        buttonPlayVertex[16] = 0.0f;
        return buttonPlayVertex;
    }

    /**
     * Selector quads are twice the normal size around the same centre. The play quad is centred at
     * (-4.75, -0.25) with side 0.5, and this one spans -5.25 to -4.25 and -0.75 to 0.25, side 1.0.
     */
    public float[] getButtonPlayVertexSelector() {
        buttonPlayVertex[0] = -5.25f;
        buttonPlayVertex[5] = -4.25f;
        buttonPlayVertex[10] = -5.25f;
        buttonPlayVertex[15] = -4.25f;

        buttonPlayVertex[1] = -0.75f;
        buttonPlayVertex[6] = -0.75f;
        buttonPlayVertex[11] = 0.25f;
        buttonPlayVertex[16] = 0.25f;
        return buttonPlayVertex;
    }

    /**
     * Paired with getButtonVolumeVertexR; both are centred at x -3.25.
     */
    public float[] getButtonVolumeVertexRSelector() {
        buttonPlayVertex[0] = -3.75f;
        buttonPlayVertex[5] = -2.75f;
        buttonPlayVertex[10] = -3.75f;
        buttonPlayVertex[15] = -2.75f;

        buttonPlayVertex[1] = -0.75f;
        buttonPlayVertex[6] = -0.75f;
        buttonPlayVertex[11] = 0.25f;
        buttonPlayVertex[16] = 0.25f;
        return buttonPlayVertex;
    }

    /**
     * Paired with getButtonVolumeVertexA, centred at x -1.65.
     */
    public float[] getButtonVolumeVertexASelector() {
        buttonPlayVertex[0] = -2.15f;
        buttonPlayVertex[5] = -1.15f;
        buttonPlayVertex[10] = -2.15f;
        buttonPlayVertex[15] = -1.15f;

        buttonPlayVertex[1] = -0.75f;
        buttonPlayVertex[6] = -0.75f;
        buttonPlayVertex[11] = 0.25f;
        buttonPlayVertex[16] = 0.25f;
        return buttonPlayVertex;
    }

    /**
     * Volume quad at x -1.9 to -1.4, to the right of the R quad at -3.5 to -3.0.
     */
    public float[] getButtonVolumeVertexA() {
        buttonPlayVertex[0] = -1.9f;
        buttonPlayVertex[5] = -1.4f;
        buttonPlayVertex[10] = -1.9f;
        buttonPlayVertex[15] = -1.4f;

        buttonPlayVertex[1] = -0.5f;
        buttonPlayVertex[6] = -0.5f;
        buttonPlayVertex[11] = 0.0f;
        buttonPlayVertex[16] = 0.0f;
        return buttonPlayVertex;
    }

    public float[] getButtonVolumeVertexR() {
        buttonPlayVertex[0] = -3.5f;
        buttonPlayVertex[5] = -3.0f;
        buttonPlayVertex[10] = -3.5f;
        buttonPlayVertex[15] = -3.0f;

        buttonPlayVertex[1] = -0.5f;
        buttonPlayVertex[6] = -0.5f;
        buttonPlayVertex[11] = 0.0f;
        buttonPlayVertex[16] = 0.0f;
        return buttonPlayVertex;
    }

    /**
     * The fractional x values place the quad at -0.4 to 0.1, centre -0.15, matching
     * getButtonLightVertexRSelector at -0.65 to 0.35.
     */
    public float[] getButtonLightVertexR() {
        buttonPlayVertex[0] = -0.39999998f;
        buttonPlayVertex[5] = 0.100000024f;
        buttonPlayVertex[10] = -0.39999998f;
        buttonPlayVertex[15] = 0.100000024f;

        buttonPlayVertex[1] = -0.5f;
        buttonPlayVertex[6] = -0.5f;
        buttonPlayVertex[11] = 0.0f;
        buttonPlayVertex[16] = 0.0f;
        return buttonPlayVertex;
    }

    public float[] getButtonLightVertexRSelector() {
        buttonPlayVertex[0] = -0.65f;
        buttonPlayVertex[5] = 0.35000002f;
        buttonPlayVertex[10] = -0.65f;
        buttonPlayVertex[15] = 0.35000002f;

        buttonPlayVertex[1] = -0.75f;
        buttonPlayVertex[6] = -0.75f;
        buttonPlayVertex[11] = 0.25f;
        buttonPlayVertex[16] = 0.25f;
        return buttonPlayVertex;
    }

    /**
     * Light quad at x 1.2 to 1.7, centre 1.45, the same centre as getButtonLightVertexASelector at
     * 0.95 to 1.95.
     */
    public float[] getButtonLightVertexA() {
        buttonPlayVertex[0] = 1.2f;
        buttonPlayVertex[5] = 1.7f;
        buttonPlayVertex[10] = 1.2f;
        buttonPlayVertex[15] = 1.7f;

        buttonPlayVertex[1] = -0.5f;
        buttonPlayVertex[6] = -0.5f;
        buttonPlayVertex[11] = 0.0f;
        buttonPlayVertex[16] = 0.0f;
        return buttonPlayVertex;
    }

    public float[] getButtonLightVertexASelector() {
        buttonPlayVertex[0] = 0.95000005f;
        buttonPlayVertex[5] = 1.95f;
        buttonPlayVertex[10] = 0.95000005f;
        buttonPlayVertex[15] = 1.95f;

        buttonPlayVertex[1] = -0.75f;
        buttonPlayVertex[6] = -0.75f;
        buttonPlayVertex[11] = 0.25f;
        buttonPlayVertex[16] = 0.25f;
        return buttonPlayVertex;
    }

    /**
     * Back button quad spans x -2.5 to -1.5, with y between -2.0 and -3.0, below the button row.
     */
    public float[] getBackButtonVertex() {
        return backButtonVertex;
    }

    /**
     * Both right vertices sit at x -5.0, the same as the left ones, so as returned the quad has
     * zero width; the back bar spans -5.0 to 1.5 on the same rows.
     */
    public float[] getFrontSeekBarVertex() {
        return frontSeekBarVertex;
    }

    public float[] getBackSeekBarVertex() {
        return backSeekBarVertex;
    }

    /**
     * A 0.4 square centred at (-5.0, 1.3), the left end and vertical middle of the bars.
     */
    public float[] getPointBarVertex() {
        return pointBarVertex;
    }

    /**
     * A 2.0 by 1.2 label from x -7.1 to -5.1, ending just left of the bar start at -5.0.
     */
    public float[] getCurrTimeVertex() {
        return currTimeVertex;
    }

    /**
     * Same size as the current-time label, from x 1.4 to 3.4, starting next to the bar end at 1.5.
     */
    public float[] getTotalTimeVertex() {
        return totalTimeVertex;
    }

}
