/*
 * Gaze button for one VR channel whose texture arrives in two steps. setData stores the channel
 * and its video page, shows a placeholder texture at once and starts a background task to fetch
 * the channel icon. A later refreshTextureId call, repeated until it takes effect, rebuilds the
 * textures from the fetched bitmap a single time. Activation reloads the channel's video page from
 * VRChannelDataManager and logs its size.
 */
package obrarex.menu.object.channel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.welravia.wisdom.tools.ImageLoadTool;

import com.example.resource.ResourceIds;

import cn.welravia.wisdom.task.TaskExecutor;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.menu.menuInterface.IMenuLook;
import obrarex.menu.object.bean.ExchangeVrEntity;
import obrarex.menu.object.bean.VRChannelBean;
import obrarex.menu.object.data.VRChannelDataManager;

//点击和加载纹理图片绑定在一起
public class ChannelDrawButton extends DrawButton {
	/**
	 * Written by the background task started in setData; it stays null until the icon or its
	 * default image has loaded.
	 */
	private Bitmap mBitmap;
	private VRChannelBean.ChannelBean mChannelBean;
	/**
	 * Limits refreshTextureId to a single rebuild; setRefreshFinish(false) allows another rebuild
	 * from the current mBitmap.
	 */
	private boolean isRefreshFinish = false;
	private ExchangeVrEntity entity;
	
	public ChannelDrawButton( Context context, float[] vertexArray,
			TextureShaderProgram textureShaderProgram, IMenuLook iMenuLook ) {
		super( context, vertexArray, textureShaderProgram, iMenuLook, "" );
		// Narrows the yaw and pitch tolerances handed to isLookingAtObjectXY, down from
		// DrawButton's 0.10 defaults.
		YAW_LIMIT_MOVIE = 0.09f;
		PITCH_LIMIT_MOVIE = 0.04f;
	}
	
	@ Override
	public boolean DrawButton( boolean isfindButton, float[] vertexArray, float[] matrix ) {
		return super.DrawButton( isfindButton, vertexArray, matrix );
	}
	
	@ Override
	protected void channelNormal() {
		super.channelNormal();
	}
	
	@ Override
	protected void channelSelector() {
		super.channelSelector();
	}
	
	public ExchangeVrEntity getMovieList() {
		return entity;
	}
	
	public boolean isRefreshFinish() {
		return isRefreshFinish;
	}
	
	@ Override
	public void menuAction( Context context ) {
		super.menuAction( context );
		// Replaces the page stored by setData with the manager's current one. setData must have
		// run first, or mChannelBean is null here.
		entity = VRChannelDataManager.getInstance().getChannelMovie(
				mChannelBean.vr_channel_id );
		Log.e( "fmj", "频道id========1111111111111========"
				+ mChannelBean.vr_channel_id );
		if ( entity != null && entity.getVr_info_list() != null
				&& !entity.getVr_info_list().isEmpty() ) {
			Log.e( "fmj", "频道id========" + mChannelBean.vr_channel_id
					+ "         Size========"
					+ entity.getVr_info_list().size() );
		} else {
			Log.e( "fmj", "================该频道id下暂无数据" );
		}
	}
	
	public void refreshTextureId() {
		// Meant to be polled: it does nothing until the background load has stored mBitmap.
		if ( mBitmap != null && !isRefreshFinish ) {
			isRefreshFinish = true;
			// Per DrawButton's five-argument setTextureId, vr_channel_nor builds the normal
			// texture, vr_channel_press the gazed one and vr_channel_selector the looked one.
			setTextureId( mBitmap, ResourceIds.DrawableRes.vr_channel_nor,
					ResourceIds.DrawableRes.vr_channel_press,
					ResourceIds.DrawableRes.vr_channel_selector,
					mChannelBean.name );
		}
	}
	
	public void setData( final VRChannelBean.ChannelBean bean,
			ExchangeVrEntity exchangeVrEntity ) {
		mChannelBean = bean;
		entity = exchangeVrEntity;
		TaskExecutor.getInstance().execute( new Runnable() {
			@ Override
			public void run() {
				// The icon URL is the channel list's img_server_url followed by bean.icon, with
				// channel_movie_default_img as the fallback resource.
				mBitmap = ImageLoadTool.loadBitmap( mContext,
						VRChannelDataManager.getInstance().getVRChannelBean().img_server_url
								+ bean.icon,
						ResourceIds.DrawableRes.channel_movie_default_img );
			}
		} );
		// copy(..., true) yields a mutable ARGB_8888 bitmap for the placeholder texture, shown
		// until refreshTextureId swaps in the icon.
		Bitmap normalTextureId = BitmapFactory.decodeResource( mContext.getResources(),
				ResourceIds.DrawableRes.normal ).copy( Bitmap.Config.ARGB_8888,
				true );
		setTextureId( normalTextureId,
				ResourceIds.DrawableRes.vr_channel_nor,
				ResourceIds.DrawableRes.vr_channel_press,
				ResourceIds.DrawableRes.vr_channel_selector, bean.name );
	}
	
	public void setRefreshFinish( boolean isRefreshFinish ) {
		this.isRefreshFinish = isRefreshFinish;
	}
	
	
}
