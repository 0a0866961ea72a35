/*
 * Builds the scene description that ObraRex.play turns into ManagerData. Setters either fill one
 * of three XML format strings with preview url, image type and image url into xmlstring, or store
 * a raw XML string, an XML url or a prebuilt ManagerData. ParserManagerData then uses the first
 * source present, in the order xmlstring, xmlurl, managerData. Each Set…Url call overwrites
 * xmlstring, so the last one wins, and any xmlstring present hides a set xmlurl.
 */
package com.player.panoplayer;

import android.text.TextUtils;

import com.player.parser.XmlManagerParser;
import com.player.common.HttpLoader;
import com.player.data.ManagerData;
import com.player.data.panoramas.Image;
import com.player.data.panoramas.Preview;

public class ObraRexUrl {
    String basePath;
    /**
     * An empty string means no remote source; ParserManagerData then moves on to managerData.
     */
    private String xmlurl = "";
    private String xmltemplate = "";
    private String ObraRex_360 = "";
    private String ObraRex_360Wangle = "";
    private String xmlstring;
    private ManagerData managerData;

    /**
     * 初始化默认xml模板
     */
    public ObraRexUrl() {
        // Describes one scene named pano1 that is also the initial scene; its three %s slots take,
        // in order, the preview url, the image type and the image url.
        xmltemplate += "<DetuVr>";
        xmltemplate += "   <settings init=\"pano1\" initmode=\"default\"  enablevr=\"false\"  title=\"\"/>";
        xmltemplate += "   <scenes>";
        xmltemplate += "   \t<scene name=\"pano1\"  title=\"\"   thumburl=\"\"   >";
        xmltemplate += "        <preview url=\"%s\" type=\"CUBESTRIP\" />";
        xmltemplate += "        <image type=\"%s\" url=\"%s\" >";
        xmltemplate += "        </image> ";
        xmltemplate += "   \t</scene>";
        xmltemplate += "   </scenes>";
        xmltemplate += "</DetuVr>";
        // Same three slots, plus fixed rotation, device and view attributes for 360 content shown
        // in fisheye mode.
        ObraRex_360 = "<DetuVr> <settings init=\"pano1\" initmode=\"default\"enablevr=\"false\"  title=\"\" /><scenes>"
                + "\t<scene name=\"pano1\"  title=\"\"thumburl=\"\"   >"
                + "<preview url=\"%s\" type=\"CUBESTRIP\" />"
                + "<image type=\"%s\" url=\"%s\" rz=\"-90\" ry=\"-90\" device=\"360\" />"
                + "<view hlookat=\"-90\" hlookatmin=\"-170\" hlookatmax=\"-10\" vlookat=\"0\" vlookatmin=\"-50\" vlookatmax=\"50\" fov=\"65\" fovmin=\"20\" defovmax=\"95\" gyroEnable=\"false\" viewmode=\"fisheye\" /> </scene></scenes></DetuVr>";
        // Same three slots, with fixed a to d coefficients on the image element, for wide-angle
        // content.
        ObraRex_360Wangle = "<DetuVr> <settings init=\"pano1\" initmode=\"default\" enablevr=\"false\"  title=\"\"/><scenes><scene name=\"pano1\"  title=\"\"    thumburl=\"\"   >" +
                "<preview url=\"%s\" type=\"\" />" +
                "<image type=\"%s\" url=\"%s\" a=\"0.0250\" b = \"0.0\" c = \"-0.195\" d = \"1.1\" ></image> </scene></scenes></DetuVr>";
    }

    /**
     * 格式化文件
     *
     * @param image
     * @param preview
     */
    private void formatTemplateXml(Image image, Preview preview) {
        // Only the format string is parsed for % sequences; urls passed as arguments are inserted
        // literally.
        xmlstring = String.format(xmltemplate, preview.url, image.type, image.url);
    }

    private void format360Xml(Image image, Preview preview) {
        xmlstring = String.format(ObraRex_360, preview.url, image.type, image.url);
    }

    private void formatWangleXml(Image image, Preview preview) {
        xmlstring = String.format(ObraRex_360Wangle, preview.url, image.type, image.url);
    }

    /**
     * 设置xml文件路径
     *
     * @param xmlurl
     */
    public void setXmlUrl(String xmlurl) {
        this.xmlurl = xmlurl;
    }

    public void setManagerData(com.player.data.ManagerData managerData) {
        this.managerData = managerData;
    }

    /**
     * 设置xml文件内容
     *
     * @param xmlString
     */
    public void setXmlContent(String xmlString) {
        this.xmlstring = xmlString;
    }
    /**
     * 设置CUBE文件
     *
     * @param url
     */
    public void SetCubeUrlImage(String url, String previewurl) {
        Image image = new Image();
        image.url = (url);
        image.type = ("cube");
        Preview preview = new Preview();
        preview.url = (previewurl);
        formatTemplateXml(image, preview);
    }

    /**
     * 设置球形图像文件
     *
     * @param url
     */
    public void SetSphereUrlImage(String url, String previewurl) {
        Image image = new Image();
        image.url = (url);
        image.type = ("sphere");
        Preview preview = new Preview();
        preview.url = (previewurl);
        formatTemplateXml(image, preview);
    }

    /**
     * 广角图像
     */
    public void SetWImageUrl(String url) {
        // Wide-angle images and videos share one format string and differ only in type ("wangle"
        // and "wvideo"); the preview url is empty.
        Image image = new Image();
        image.url = (url);
        image.type = ("wangle");
        Preview preview = new Preview();
        preview.url = ("");
        formatWangleXml(image, preview);
    }

    /**
     * 广角视频
     */
    public void SetWVideoUrl(String url) {
        Image image = new Image();
        image.url = (url);
        image.type = ("wvideo");
        Preview preview = new Preview();
        preview.url = ("");
        formatWangleXml(image, preview);
    }

    /**
     * 360图像
     *
     * @param url
     */
    public void Set360ImageUrl(String url) {
        // A 360 image uses the ordinary "sphere" type with the 360 format string; Set360VideoUrl
        // uses "video".
        Image image = new Image();
        image.url = (url);
        image.type = ("sphere");
        Preview preview = new Preview();
        preview.url = ("");
        format360Xml(image, preview);
    }

    /**
     * 360视频
     *
     * @param url
     */
    public void Set360VideoUrl(String url) {
        Image image = new Image();
        image.url = (url);
        image.type = ("video");
        Preview preview = new Preview();
        preview.url = ("");
        format360Xml(image, preview);
    }


    /**
     * 设置球形视频文件
     *
     * @param url
     */
    public void SetVideoUrlImage(String url, String previewurl) {

        Image image = new Image();
        image.url = (url);
        image.type = ("video");
        Preview preview = new Preview();
        preview.url = (previewurl);
        formatTemplateXml(image, preview);
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    /**
     * For xmlstring and managerData the callback runs at once, on the caller's thread; for xmlurl
     * it runs inside HttpLoader's handler. A failed download passes null, which ObraRex reports as
     * PANO_PLAY_MANAGER_DATA_IS_EMPTY.
     */
    public void ParserManagerData(final ObraRexParserCallBack callback) {
        if (!TextUtils.isEmpty(xmlstring)) {
            ManagerData managerData = null;
            XmlManagerParser xmlManagerParser = new XmlManagerParser();
            managerData = xmlManagerParser.parse(xmlstring, basePath);
            callback.Success(managerData);
        } else if (!TextUtils.isEmpty(xmlurl)) {
            HttpLoader.load(xmlurl, new HttpLoader.HttpLoadHandler() {
                @Override
                public void onLoad(String response, boolean isLoadSuccessful) {
                    ManagerData managerData = null;
                    if (isLoadSuccessful) {
                        XmlManagerParser xmlManagerParser = new XmlManagerParser();
                        // Downloaded XML is parsed with the base returned by filterUrl, so the xml
                        // url itself is prefixed with basePath only when it starts with a slash or
                        // backslash.
                        managerData = xmlManagerParser.parse(response, filterUrl(xmlurl, basePath));
                    }
                    callback.Success(managerData);
                }
            });
        } else {
            if (this.managerData != null) {
                callback.Success(this.managerData);
            } else {
                // With no source set, the callback still runs, with null.
                callback.Success(null);
            }
        }
    }

    /**
     * Only paths that start with "/" or "\" get basePath prefixed. For example basePath
     * "/sdcard/pano" and "/a.xml" give "/sdcard/pano/a.xml"; "data/a.xml" is returned unchanged.
     */
    public static final String filterUrl(String url, String basePath) {
        if (url.startsWith("/") || url.startsWith("\\")) {
            return basePath + url;
        } else {
            return url;
        }
    }

    /**
     * Prefixes the data's basePath whenever it is non-empty, with no separator added. For example
     * "/p/" and "img.jpg" give "/p/img.jpg"; null data or an empty basePath return url as given.
     */
    public static final String filterUrl(ManagerData managerData, String url) {
        if (managerData != null) {
            if (!TextUtils.isEmpty(managerData.basePath)) {
                return managerData.basePath + url;
            }
        }
        return url;
    }

    /**
     * The default Success ignores its argument; callers override it, as ObraRex.play does.
     */
    public static class ObraRexParserCallBack {
        public void Success(ManagerData managerData) {

        }
    }
}
