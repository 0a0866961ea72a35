/* Stand-in for the panorama engine's scene XML parser (engine not served): reads settings, scenes, images, views and music. */
package com.player.parser;

import android.util.Xml;

import com.player.data.ManagerData;
import com.player.data.panoramas.BackMusic;
import com.player.data.panoramas.PanoramaData;
import com.player.data.panoramas.Preview;
import com.player.util.DLog;
import com.player.util.PLMath;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;

public class XmlManagerParser {

    /** Returns null when the XML can't be read. URLs may hold a bare '&', so the parser is relaxed. */
    public ManagerData parse(String xml, String basePath) {
        try {
            XmlPullParser p = Xml.newPullParser();
            p.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true);
            p.setInput(new StringReader(xml));
            ManagerData data = new ManagerData();
            data.basePath = basePath;
            PanoramaData scene = null;
            for (int event = p.getEventType(); event != XmlPullParser.END_DOCUMENT; event = p.next()) {
                if (event == XmlPullParser.END_TAG && "scene".equals(p.getName())) {
                    scene = null;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = p.getName();
                if ("settings".equals(tag)) {
                    data.settings = new ManagerData.Settings();
                    data.settings.panoinit = attr(p, "init");
                    data.settings.initmode = attr(p, "initmode");
                    data.settings.enablevr = "true".equals(attr(p, "enablevr"));
                    data.settings.title = attr(p, "title");
                } else if ("scene".equals(tag)) {
                    scene = new PanoramaData();
                    scene.name = attr(p, "name");
                    scene.title = attr(p, "title");
                    data.scenes.panoramalist.add(scene);
                } else if ("backmp3".equals(tag)) {
                    BackMusic music = new BackMusic();
                    music.url = attr(p, "url");
                    music.volume = attr(p, "volume") == null ? 1f : PLMath.string2Float(attr(p, "volume"));
                    music.isautoplay = "true".equals(attr(p, "isautoplay"));
                    if (scene != null) {
                        scene.backmp3 = music;
                    } else {
                        data.backmp3 = music;
                    }
                } else if (scene != null && "preview".equals(tag)) {
                    scene.preview = new Preview();
                    scene.preview.url = attr(p, "url");
                    scene.preview.type = attr(p, "type");
                } else if (scene != null && "image".equals(tag)) {
                    scene.image.type = attr(p, "type");
                    scene.image.url = attr(p, "url");
                    scene.image.device = PLMath.string2Int(attr(p, "device"));
                    scene.image.rz = PLMath.string2Float(attr(p, "rz"));
                    scene.image.biaoding = attr(p, "biaoding");
                    scene.image.harddecompress = "true".equals(attr(p, "harddecompress"));
                } else if (scene != null && "view".equals(tag)) {
                    scene.imageViewData.viewmode = attr(p, "viewmode");
                    if (attr(p, "fovmin") != null) {
                        scene.imageViewData.fovmin = PLMath.string2Float(attr(p, "fovmin"));
                    }
                    if (attr(p, "fovmax") != null) {
                        scene.imageViewData.fovmax = PLMath.string2Float(attr(p, "fovmax"));
                    }
                }
            }
            return data;
        } catch (Exception e) {
            DLog.e("XmlManagerParser", e);
            return null;
        }
    }

    private static String attr(XmlPullParser p, String name) {
        return p.getAttributeValue(null, name);
    }
}
