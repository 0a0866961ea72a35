/*
 * Supplies textured quad vertices for a grid of video tiles, two rows of three, plus a fixed back
 * button. Each quad is four vertices of x, y, z, u, v. Tile positions are written into one reused
 * array, so each getter overwrites the previous result, and the caller must use or copy the floats
 * before the next call. Selector quads are the same tiles grown by 0.1 on each side.
 */
package obrarex.menu.object.data;

public class VideoVertexData {
	
	private static final float SX = -6.0f;
	private static final float SY = -1.2f;
	private static final float Z = -10.0f;
	private static final float EX = -1.0f;
	private static final float EY = 2.5f;

	private static final float FIX_X = 5.0f;
	private static final float FIX_Y = 3.7f;
	private static final float S_FIX_X = 0.2f;
	private static final float S_FIX_Y = 0.2f;
	
	
	/**
	 * Vertex order is bottom-left, bottom-right, top-left, top-right; bottom vertices carry v=1
	 * and top vertices v=0. Indices 0, 5, 10 and 15 hold x; indices 1, 6, 11 and 16 hold y.
	 */
	private float[] videoVertex = {
			SX, SY, Z,  0.0f, 1.0f,
			EX, SY, Z,  1.0f, 1.0f,
			SX, EY, Z,	 0.0f, 0.0f,
			EX, EY, Z,	1.0f, 0.0f,
	};
	
	private float[] backButtonVertex = {
			1.0f, -5.0f, Z,  0.0f, 1.0f,
			2.5f, -5.0f, Z,  1.0f, 1.0f,
			1.0f, -6.5f, Z,	 0.0f, 0.0f,
			2.5f, -6.5f, Z,	1.0f, 0.0f,
	};
	
	
	/**
	 * Each step of nor moves the tile 5.0 right and each step of col moves it 3.7 down; z stays at
	 * -10. Example nor=1, col=0: x runs from -6+5+0.2=-0.8 to 5-1=4.0, and y runs from -1.2 to
	 * 2.5-0.2=2.3.
	 */
	private float[] getVideoVertex (float nor,float col) {
		videoVertex[0] = SX + nor*FIX_X + S_FIX_X;
		videoVertex[5] = nor*FIX_X + EX;
		videoVertex[10] = SX + nor*FIX_X + S_FIX_X;
		videoVertex[15] = nor*FIX_X + EX;
		
		videoVertex[1] = SY - col*FIX_Y;
		videoVertex[6] = SY - col*FIX_Y;
		videoVertex[11] = EY - col*FIX_Y - S_FIX_Y;
		videoVertex[16] = EY - col*FIX_Y - S_FIX_Y;
		
		return videoVertex;
	}
	
	// Shares the videoVertex array with getVideoVertex
	private float[] getVideoVertexSelector (float nor,float col) {
		// Example nor=1, col=1: x runs from -0.9 to 4.1, and y from -1.2-3.7-0.1=-5.0 to
		// 2.5-3.7-0.2+0.1=-1.3.
		videoVertex[0] = SX + nor*FIX_X + S_FIX_X - 0.1f;
		videoVertex[5] = nor*FIX_X + EX + 0.1f;
		videoVertex[10] = SX + nor*FIX_X + S_FIX_X - 0.1f;
		videoVertex[15] = nor*FIX_X + EX + 0.1f;
		
		videoVertex[1] = SY - col*FIX_Y - 0.1f;
		videoVertex[6] = SY - col*FIX_Y - 0.1f;
		videoVertex[11] = EY - col*FIX_Y - S_FIX_Y + 0.1f;
		videoVertex[16] = EY - col*FIX_Y - S_FIX_Y + 0.1f;
		
		return videoVertex;
	}
	
	public float[] getBackButtonVertex () {
		return backButtonVertex;
	}
	
	/**
	 * Slots 1–3 fill the top row from left to right; slots 4–6 fill the row below.
	 */
	public float[] getVideoVertex_1 () {
		return getVideoVertex(0f,0f);
	}
	
	public float[] getVideoVertex_2 () {
		return getVideoVertex(1f,0f);
	}
	
	public float[] getVideoVertex_3 () {
		return getVideoVertex(2f,0f);
	}
	
	public float[] getVideoVertex_4 () {
		return getVideoVertex(0f,1f);
	}
	
	public float[] getVideoVertex_5 () {
		return getVideoVertex(1f,1f);
	}
	
	public float[] getVideoVertex_6 () {
		return getVideoVertex(2f,1f);
	}
	
	public float[] getVideoVertexSelector_1 () {
		return getVideoVertexSelector(0f, 0f);
	}
	
	public float[] getVideoVertexSelector_2 () {
		return getVideoVertexSelector(1f, 0f);
	}
	
	public float[] getVideoVertexSelector_3 () {
		return getVideoVertexSelector(2f, 0f);
	}
	
	public float[] getVideoVertexSelector_4 () {
		return getVideoVertexSelector(0f, 1f);
	}
	
	public float[] getVideoVertexSelector_5 () {
		return getVideoVertexSelector(1f, 1f);
	}
	
	public float[] getVideoVertexSelector_6 () {
		return getVideoVertexSelector(2f, 1f);
	}
}
