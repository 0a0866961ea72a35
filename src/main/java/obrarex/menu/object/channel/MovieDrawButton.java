/*
 * Draws one of six cover tiles in the movie channel grid and plays the tile's video when it is
 * chosen. setData stores the entry and shows the default drawable at once, while the cover bitmap
 * loads on a TaskExecutor worker. A later refreshTextureId call then swaps the loaded bitmap in.
 * Each of the two flags lets its step run once until it is reset through its setter. The slot
 * index picks the tile's normal and selected rectangles from MovieVertexData.
 */
package obrarex.menu.object.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import cn.welravia.wisdom.task.TaskExecutor;
import cn.welravia.wisdom.tools.ImageLoadTool;

import com.example.resource.ResourceIds;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.menu.menuInterface.IMenuLook;
import obrarex.menu.object.bean.VrInfoListEntity;
import obrarex.menu.object.data.MovieVertexData;

/**
 * 影片频道按钮
 */
public class MovieDrawButton extends DrawButton {

    /**
     * Equals the number of grid slots MovieVertexData lays out, indices 0 to 5.
     */
    public static final int MOVIE_SIZE = 6;

    /**
     * Slot in the 3 by 2 grid: 0 to 2 form the top row and 3 to 5 the row below. Any other value
     * matches no case in MovieVertexData and yields the untrimmed slot 0 rectangle of a fresh
     * instance.
     */
    private int index = 0;//一共可以放置 6个按钮

    private boolean isRefreshFinish = false;//标记 在纹理组装后是否已经刷新了纹理Id

    private boolean isSetDataFinish = false;//标记 在setData是否已经走过了

    private Bitmap mBitmap;//影片信息中的封面bitmap

    private int videoId = 0;
    private VrInfoListEntity entity;

    /**
     * 发送广播
     *
     * @param type
     */
    private void sendBroadcast(String type) {
        // Sends a broadcast whose "action" extra carries the given type.
        Intent intent = new Intent("cn.welravia.wisdom.ivr.send_brocast_hot_point");
        intent.putExtra("action",type);
        mContext.sendBroadcast(intent);
    }

    public MovieDrawButton(Context context, float[] pvMatrix, TextureShaderProgram textureShaderProgram, IMenuLook menuLook,int index) {
        // Passes an empty string as the base class's last argument, then narrows both inherited
        // movie look limits to 0.1.
        super(context, pvMatrix, textureShaderProgram, menuLook, "");
        this.index = index;
        YAW_LIMIT_MOVIE = 0.1f;
        PITCH_LIMIT_MOVIE = 0.1f;
    }

    @Override
    public boolean DrawButton(boolean need_switch_texture, float[] mvpMatrix, float[] projectionMatrix) {

        // Tiles that isToDraw rejects return false without drawing.
        if (!isToDraw()) return false;

        return super.DrawButton(need_switch_texture, mvpMatrix, projectionMatrix);
    }

    @Override
    protected void channelNormal() {
        if (isToDraw()) {
            super.channelNormal();
            // A new MovieVertexData is built on each call, so the rectangle comes from a fresh
            // array that no other tile's call has overwritten. The base call runs first and the
            // position is applied after it.
            refreshLocation(new MovieVertexData().getMovieVertexNor(index));
        }
    }

    @Override
    protected void channelSelector() {
        if (isToDraw()) {
            super.channelSelector();
            refreshLocation(new MovieVertexData().getMovieVertexSelector(index));
        }
    }

    public boolean isRefreshFinish() {
        return isRefreshFinish;
    }

    public boolean isSetDataFinish() {
        return isSetDataFinish;
    }

    @Override
    public void menuAction(Context context) {
        if (!isToDraw()) return;
        super.menuAction(context);
        // entity is dereferenced here, so setData must have run before the tile is chosen.
        Log.e("fmj", "影片播放地址=============" + entity.getVideo_url());
        enterVR(context,entity.getVideo_url(),videoId);
    }

    public boolean refreshTextureId() {
        // Returns false while the worker has not yet stored a bitmap, or once the swap is done.
        // The first call after loading sets the flag and applies the cover to all three texture
        // slots. Every later call returns false until setRefreshFinish(false).
        if (mBitmap == null || isRefreshFinish) return false;

        isRefreshFinish = true;
        setTextureId(mBitmap,mBitmap,mBitmap,entity.getTitle());
        return true;
    }

    public void setData(final String imgServerUrl, final VrInfoListEntity entity,int id) {
        // Only the first call takes effect; later calls are ignored until setSetDataFinish(false).
        if(isSetDataFinish)return;

        isSetDataFinish = true;
        this.videoId = id;
        this.entity = entity;

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread and only assigns mBitmap. The texture itself changes
                // only when refreshTextureId is called.
                mBitmap = ImageLoadTool.loadBitmap(mContext, imgServerUrl + entity.getCover_img(), ResourceIds.DrawableRes.channel_movie_default_img);
            }
        });

        // Shows the default image in all three texture slots with the title right away, so the
        // tile has a texture before the cover arrives.
        setTextureId(ResourceIds.DrawableRes.channel_movie_default_img,ResourceIds.DrawableRes.channel_movie_default_img,ResourceIds.DrawableRes.channel_movie_default_img,entity.getTitle());
    }

    public void setRefreshFinish(boolean refreshFinish) {
        isRefreshFinish = refreshFinish;
    }

    public void setSetDataFinish(boolean setDataFinish) {
        isSetDataFinish = setDataFinish;
    }
}
