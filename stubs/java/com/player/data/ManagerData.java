/* Stand-in for the panorama engine's scene set model (engine not served): what XmlManagerParser reads. */
package com.player.data;

import com.player.data.panoramas.BackMusic;
import com.player.data.panoramas.PanoramaData;

import java.util.ArrayList;
import java.util.List;

public class ManagerData {
    public String basePath;
    public Settings settings;
    public Scenes scenes = new Scenes();
    public BackMusic backmp3;

    public static class Settings {
        /** Name of the scene shown first. */
        public String panoinit;
        public String initmode;
        public boolean enablevr;
        public String title;
    }

    public static class Scenes {
        public List<PanoramaData> panoramalist = new ArrayList<PanoramaData>();
    }
}
