/*
 * Places the six movie tiles in a grid of three columns and two rows, each in a normal size and a
 * slightly larger selected size. Both private builders start from the same two corners, step 5
 * units right per column and 3.7 units down per row, and write into the one videoVertex array that
 * every getter returns. A call therefore overwrites a rectangle returned earlier by the same
 * instance. getMovieVertexNor and getMovieVertexSelector map a slot index from 0 to 5 onto a
 * column and row.
 */
package obrarex.menu.object.data;

public class MovieVertexData {

    /**
     * Each tile loses 0.2 from its left edge and 0.2 from its top. Since the steps equal the tile
     * width and height, this leaves a 0.2 gap between neighbours.
     */
    private static final float S_FIX_X = 0.2f;
    private static final float S_FIX_Y = 0.2f;

    private static final float FIX_Y = 3.7f;
    private static final float FIX_X = 5f;

    //渲染坐标系的z轴投影
    private static final float Z = -10;

    //图片左下角（x,y）
    private static final float SX = -6f;
    private static final float SY = -1.2f;
    //图片右上角（x,y）
    private static final float EX = -1f;
    private static final float EY = 2.5f;


    private float[] videoVertex = {
            //渲染正方形顶点坐标
            SX, SY, Z, 0f, 1f,
            EX, SY, Z, 1f, 1f,
            SX, EY, Z, 0f, 0f,
            EX, EY, Z, 1f, 0f
    };

    private float[] getVideoVertex(float fixX, float fixY) {
        // For column 1, row 1: left -6 + 5 + 0.2 = -0.8, right -1 + 5 = 4, bottom -1.2 - 3.7 =
        // -4.9, top 2.5 - 3.7 - 0.2 = -1.4.
        videoVertex[0] = SX + fixX * FIX_X + S_FIX_X;
        videoVertex[5] = EX + fixX * FIX_X;
        videoVertex[10] = SX + fixX * FIX_X + S_FIX_X;
        videoVertex[15] = EX + fixX * FIX_X;
        videoVertex[1] = SY - fixY * FIX_Y;
        videoVertex[6] = SY - fixY * FIX_Y;
        videoVertex[11] = EY - fixY * FIX_Y - S_FIX_Y;
        videoVertex[16] = EY - fixY * FIX_Y - S_FIX_Y;

        return videoVertex;
    }

    private float[] getVideoVertexSelector(float fixX, float fixY) {
        // The same rectangle pushed 0.1 outward on every side; for column 1, row 1 that is x -0.9
        // to 4.1 and y -5.0 to -1.3.
        videoVertex[0] = SX + fixX * FIX_X + S_FIX_X - 0.1f;
        videoVertex[5] = EX + fixX * FIX_X + 0.1f;
        videoVertex[10] = SX + fixX * FIX_X + S_FIX_X - 0.1f;
        videoVertex[15] = EX + fixX * FIX_X + 0.1f;
        videoVertex[1] = SY - fixY * FIX_Y - 0.1f;
        videoVertex[6] = SY - fixY * FIX_Y - 0.1f;
        videoVertex[11] = EY - fixY * FIX_Y - S_FIX_Y + 0.1f;
        videoVertex[16] = EY - fixY * FIX_Y - S_FIX_Y + 0.1f;

        return videoVertex;
    }

    /**
     * The suffixes _1 to _3 fill row 0 from left to right and _4 to _6 fill row 1. The index
     * methods below use 0 to 5 for the same slots.
     */
    public float[] getVideoVertex_1() {
        return getVideoVertex(0, 0);
    }

    public float[] getVideoVertex_2() {
        return getVideoVertex(1, 0);
    }

    public float[] getVideoVertex_3() {
        return getVideoVertex(2, 0);
    }

    public float[] getVideoVertex_4() {
        return getVideoVertex(0, 1);
    }

    public float[] getVideoVertex_5() {
        return getVideoVertex(1, 1);
    }

    public float[] getVideoVertex_6() {
        return getVideoVertex(2, 1);
    }

    public float[] getVideoVertexSelector_1() {
        return getVideoVertexSelector(0, 0);
    }

    public float[] getVideoVertexSelector_2() {
        return getVideoVertexSelector(1, 0);
    }

    public float[] getVideoVertexSelector_3() {
        return getVideoVertexSelector(2, 0);
    }

    public float[] getVideoVertexSelector_4() {
        return getVideoVertexSelector(0, 1);
    }

    public float[] getVideoVertexSelector_5() {
        return getVideoVertexSelector(1, 1);
    }

    public float[] getVideoVertexSelector_6() {
        return getVideoVertexSelector(2, 1);
    }

    public float[] getMovieVertexNor(int index) {
        float[] vertexArray = videoVertex;
        // An out-of-range index matches no case and returns videoVertex as last written; on a
        // fresh instance that is the initial slot 0 rectangle without the 0.2 trim.
        switch (index) {
            case 0:
                vertexArray = getVideoVertex_1();
                break;
            case 1:
                vertexArray = getVideoVertex_2();
                break;
            case 2:
                vertexArray = getVideoVertex_3();
                break;
            case 3:
                vertexArray = getVideoVertex_4();
                break;
            case 4:
                vertexArray = getVideoVertex_5();
                break;
            case 5:
                vertexArray = getVideoVertex_6();
                break;
        }
        return vertexArray;
    }

    public float[] getMovieVertexSelector(int index) {
        float[] vertexArray = videoVertex;
        // Uses the same index-to-slot mapping and out-of-range fallback as getMovieVertexNor.
        switch (index) {
            case 0:
                vertexArray = getVideoVertexSelector_1();
                break;
            case 1:
                vertexArray = getVideoVertexSelector_2();
                break;
            case 2:
                vertexArray = getVideoVertexSelector_3();
                break;
            case 3:
                vertexArray = getVideoVertexSelector_4();
                break;
            case 4:
                vertexArray = getVideoVertexSelector_5();
                break;
            case 5:
                vertexArray = getVideoVertexSelector_6();
                break;
        }
        return vertexArray;
    }


    /**
     *4.后退按钮
     */
    private float[] backButtonVertex = {
            //渲染正方形顶点坐标
            1f, 	-6f, Z,0f, 1f,
            2.5f,     -6f, Z,1f, 1f,
            1f,	    -7.5f, Z,0f, 0f,
            2.5f,	-7.5f, Z,1f, 0f
    };

    /**
     * The back button is 1.5 by 1.5, at x 1 to 2.5 and y -7.5 to -6, below the second tile row,
     * which ends at y -4.9.
     */
    public float[] getBackButtonVertex() {
        return backButtonVertex;
    }
}
