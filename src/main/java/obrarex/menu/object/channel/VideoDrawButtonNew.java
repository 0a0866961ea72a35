/*
 * Draws a video button whose normal and selected rectangles and target video all come from outside
 * through setData, and opens that video in VR when chosen.
 */
package obrarex.menu.object.channel;

import android.content.Context;

import obrarex.cardboard.programs.TextureShaderProgram;
import obrarex.menu.menuInterface.IMenuLook;

public class VideoDrawButtonNew extends DrawButton {


    private String videoUrl = "";
    private int videoId = 0;

    private float[] normalVertex;
    private float[] selectorVertex;


    public VideoDrawButtonNew(Context context,int videoSize,int pageCount,int currPage, float[] pvMatrix, TextureShaderProgram textureShaderProgram, IMenuLook menuLook) {
        // The grid size and paging values go straight to the base class, and the label is empty.
        super(context,videoSize,pageCount,currPage, pvMatrix, textureShaderProgram, menuLook, "");
    }

    @Override
    public boolean DrawButton(boolean need_switch_texture, float[] mvpMatrix, float[] projectionMatrix) {
        return super.DrawButton(need_switch_texture, mvpMatrix, projectionMatrix);
    }

    @Override
    protected void channelNormal() {
        super.channelNormal();
        // normalVertex and selectorVertex stay null until setData runs, so setData must come
        // before the first normal or selected state change.
        refreshLocation(normalVertex);
    }

    @Override
    protected void channelSelector() {
        super.channelSelector();
        refreshLocation(selectorVertex);
    }


    @Override
    public void menuAction(Context context) {
        super.menuAction(context);
        // Before setData this passes an empty URL and id 0.
        enterVR(context,videoUrl,videoId);
    }

    public void setData(String videoUrl,int videoId,float[] normalVertex,float[] selectorVertex) {
        this.videoUrl = videoUrl;
        this.videoId = videoId;
        this.normalVertex = normalVertex;
        this.selectorVertex = selectorVertex;
    }

}
