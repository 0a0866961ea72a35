/*
 * Base class for gaze-selected textured quads in the VR menu. Each frame, a caller passes
 * DrawButton a vertex array for hit testing and a matrix. It asks IMenuLook whether the view falls
 * on the quad, picks the normal, gazed or looked texture, runs the channelNormal or
 * channelSelector hook and draws the GLButton. Textures come from one of the setTextureId
 * overloads, geometry comes from the constructor or refreshLocation, and enterVR launches the
 * player activity.
 */
package obrarex.menu.object.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import obrarex.VRPlayerActivity;
import obrarex.cardboard.objects.GLButton;
import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.cardboard.utils.TextureHelper;
import obrarex.menu.menuInterface.IMenuLook;
import obrarex.menu.menuInterface.ImenuAction;
import obrarex.menu.object.GLButtonState;

//点击和加载纹理图片绑定在一起
public class DrawButton implements ImenuAction {
	private IMenuLook mIMenuLook;
	protected GLButtonState mState;
	private GLButton mGlbutton;
	private float[] mButtonVertex;
	protected Context mContext;
	protected int mbtnNormalTextureId;
	protected int mbtnLookTextureId;
	protected int mbtnLookedTextureId;
	TextureShaderProgram mTextureShaderProgram;
	/**
	 * Time the current gaze began, or 0 while the button is not gazed at. Callers can derive dwell
	 * time as the current time minus this value.
	 */
	public long mLastLookTime = 0L;
	
	private boolean isToDraw = true;
	/**
	 * Shared by every instance: the last which value that enterVR launched for.
	 */
	public static int isWhich = 0;
	
	/**
	 * Yaw and pitch tolerances passed to isLookingAtObjectXY; subclasses may set their own in
	 * their constructors.
	 */
	protected float YAW_LIMIT_MOVIE = 0.10f;
	protected float PITCH_LIMIT_MOVIE = 0.10f;
	
	public DrawButton( Context context, int normalImageResourceId,
			int lookingImageResourceId, int lookedImageResourceId,
			float[] vertexArray, TextureShaderProgram textureShaderProgram,
			IMenuLook iMenuLook, String imgurls ) {
		mContext = context;
		// Textures are loaded before the shader program and GLButton are assigned; loading needs
		// only mContext, which is set just above.
		setTextureId( normalImageResourceId, lookingImageResourceId,
				lookedImageResourceId, imgurls );
		mTextureShaderProgram = textureShaderProgram;
		mGlbutton = new GLButton( vertexArray );
		mState = GLButtonState.Nromal;
		mIMenuLook = iMenuLook;
	}
	
	/**
	 * Loads no textures, so all three ids stay 0 until a setTextureId overload is called.
	 */
	public DrawButton( Context context, float[] vertexArray,
			TextureShaderProgram textureShaderProgram, IMenuLook iMenuLook,
			String imgurl ) {
		mContext = context;
		mTextureShaderProgram = textureShaderProgram;
		mGlbutton = new GLButton( vertexArray );
		mState = GLButtonState.Nromal;
		mIMenuLook = iMenuLook;
	}


	public boolean DrawButton( boolean isfindButton, float[] vertexArray, float[] matrix ) {
		// If any of these is missing, nothing is drawn and false is returned, so later buttons in
		// the same frame can still claim the gaze.
		if ( mTextureShaderProgram == null || mGlbutton == null
				|| mIMenuLook == null ) {
			return false;
		}
		int textureId = 0;
		// The passed array is used only for hit testing; the quad actually drawn is the one
		// GLButton holds from the constructor or refreshLocation.
		mButtonVertex = vertexArray;
		// isfindButton says whether an earlier button this frame already took the gaze. When
		// callers feed each return value into the next call, only the first gazed button in the
		// chain shows the gazed texture.
		if ( mIMenuLook.isLookingAtObjectXY( mButtonVertex,
				YAW_LIMIT_MOVIE, PITCH_LIMIT_MOVIE )
				&& !isfindButton ) {
			isfindButton = true;
			textureId = mbtnLookTextureId;// 按钮提示纹理
			channelSelector();
			// Set only on the first gazed frame, so the start time is kept across consecutive
			// gazed frames.
			if ( mLastLookTime <= 0 ) {
				mLastLookTime = System.currentTimeMillis();
			}
		} else {
			mLastLookTime = 0L;
			// A button in the Looked state shows the pressed texture whenever it is not gazed at,
			// and it skips the channelNormal hook.
			if ( GLButtonState.Looked == mState ) {
				textureId = mbtnLookedTextureId;// 按钮点中纹理
			} else {
				textureId = mbtnNormalTextureId;// 按钮默认纹理
				channelNormal();
			}
		}
		// Pass in the combined matrix.
		mTextureShaderProgram.setUniforms( matrix, textureId );
		mGlbutton.bindData( mTextureShaderProgram );
		mGlbutton.draw();
		return isfindButton;
	}
	
	protected void channelNormal() {
	}
	
	protected void channelSelector() {
	}
	
	protected void enterVR( Context context, String url, int which ) {
		// A repeated which is ignored. Example: enterVR(c, url, 3) starts the player, a second
		// call with 3 does nothing, and a call with 5 starts it again. Since isWhich starts at 0,
		// which 0 launches nothing until some other value has launched.
		if ( isWhich != which ) {
			isWhich = which;
			Intent intent = new Intent( context, VRPlayerActivity.class );
			// Android requires this flag when starting an activity from a context that is not an
			// Activity.
			intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
			intent.putExtra( "k_vr_url", url );
			intent.putExtra( "k_vr_mode", true );
			context.startActivity( intent );
		}
	}
	
	public Context getApplicationContext() {
		return mContext;
	}
	
	public float[] getmButtonVertex() {
		return mButtonVertex;
	}
	
	public boolean isToDraw() {
		return isToDraw;
	}
	
	@ Override
	public void menuAction( Context context ) {
		
	}
	
	//刷新按钮的位置
	@ Override
	public void refreshLocation( float[] vertexArray ) {
		if ( null != mGlbutton ) {
			mGlbutton.setVertexArray( vertexArray );
		}
	}
	
	public void setGLButtonState( GLButtonState state ) {
		mState = state;
	}
	
	//设置不同状态下需要显示的图片
	public void setTextureId( int normalTextureId, int lookTextureId,
			int pressTextureId ) {
		mbtnNormalTextureId = TextureHelper.loadTexture( getApplicationContext(),
				normalTextureId, "" );
		mbtnLookTextureId = TextureHelper.loadTexture( getApplicationContext(),
				lookTextureId, "" );
		mbtnLookedTextureId = TextureHelper.loadTexture( getApplicationContext(),
				pressTextureId, "" );
	}
	
	public void setTextureId( int normalTextureId, int lookTextureId,
			int pressTextureId, String imgurl ) {
		mbtnNormalTextureId = TextureHelper.loadTexture( getApplicationContext(),
				normalTextureId, imgurl );
		mbtnLookTextureId = TextureHelper.loadTexture( getApplicationContext(),
				lookTextureId, imgurl );
		mbtnLookedTextureId = TextureHelper.loadTexture( getApplicationContext(),
				pressTextureId, imgurl );
	}
	
	/**
	 * The parameter names do not match the states: lookTextureId builds the normal texture,
	 * pressTextureId the gazed one and selectTextureId the looked one. Each is combined with the
	 * same bitmap.
	 */
	public void setTextureId( Bitmap bitmap, int lookTextureId,
			int pressTextureId, int selectTextureId, String imgurl ) {
		// 按钮默认纹理
		mbtnNormalTextureId = TextureHelper.loadTexture( getApplicationContext(),
				bitmap, lookTextureId, imgurl );
		// 按钮提示纹理
		mbtnLookTextureId = TextureHelper.loadTexture( getApplicationContext(),
				bitmap, pressTextureId, imgurl );
		// 按钮点中纹理
		mbtnLookedTextureId = TextureHelper.loadTexture( getApplicationContext(),
				bitmap, selectTextureId, imgurl );
	}
	
	/**
	 * One bitmap per state, in the order normal, gazed, looked.
	 */
	public void setTextureId( Bitmap bitmap, Bitmap bitmap2, Bitmap bitmap3,
			String imgurl ) {
		mbtnNormalTextureId = TextureHelper.loadTexture( getApplicationContext(),
				bitmap, imgurl );
		mbtnLookTextureId = TextureHelper.loadTexture( getApplicationContext(),
				bitmap2, imgurl );
		mbtnLookedTextureId = TextureHelper.loadTexture( getApplicationContext(),
				bitmap3, imgurl );
	}
	
	/**
	 * Only stored here; DrawButton draws regardless of this flag, so callers must check isToDraw
	 * themselves.
	 */
	public void setToDraw( boolean isToDraw ) {
		this.isToDraw = isToDraw;
	}
	
	
	public void setmButtonVertex( float[] mButtonVertex ) {
		this.mButtonVertex = mButtonVertex;
	}
	
}
