/* Stand-in for the panorama engine's renderer plugin base (engine not served): makes the scene the player's model and holds its options; drawing is left out. */
package com.player.panoplayer;

import android.graphics.Bitmap;

import com.player.common.ImageHolder;
import com.player.data.panoramas.PanoramaData;
import com.player.model.GLPanoModel;

import java.util.ArrayList;
import java.util.List;

public abstract class Plugin {
    protected final ObraRex player;
    protected List<OptionValue> options = new ArrayList<OptionValue>();

    protected Plugin(ObraRex player) {
        this.player = player;
    }

    public void setOptions(List<OptionValue> options) {
        this.options = options != null ? options : new ArrayList<OptionValue>();
    }

    /** The value of the named option, or null. */
    protected String option(String key) {
        for (OptionValue option : options) {
            if (option.key.equals(key)) {
                return option.value;
            }
        }
        return null;
    }

    public void EnablePlugin() {
    }

    public void DisablePlugin() {
    }

    public void setScale3K(boolean value) {
    }

    public void setModelPointcount(int count) {
    }

    /** Makes the scene the player's model; an image scene counts as loaded at once. */
    public void SetPanoData(PanoramaData data) {
        useScene(data);
        player.notifyPanoOnLoaded();
    }

    protected void useScene(PanoramaData data) {
        player.model = new GLPanoModel(data.image);
        player.model.viewMode = player.player_viewmodel;
    }

    public void setShowImage(Bitmap image) {
    }

    public void setShowImage(ImageHolder holder) {
    }
}
