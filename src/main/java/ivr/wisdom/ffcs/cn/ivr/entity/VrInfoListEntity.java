/*
 * Holds one video record as a plain mutable bean with sixteen private fields. Each field is
 * reached only through a matching getter and setter, which store and return the value with no
 * checks or conversion. Every field is a String or an int, and the class implements Serializable,
 * so an instance can be written out and read back through Java serialization with all its values
 * intact.
 */
package ivr.wisdom.ffcs.cn.ivr.entity;

import java.io.Serializable;

public class VrInfoListEntity implements Serializable {

    /**
     * Until a setter runs, int fields hold 0 and String fields hold null, so a reader cannot tell
     * an unset count or flag from a real zero.
     */
    private int can_comment;
    private String content;
    private String cover_img;
    /**
     * effect_time is kept as a String and never parsed here, so its format is whatever the caller
     * stored.
     */
    private String effect_time;
    private int id;
    private String introduction;
    private String logo;
    /**
     * The setters for play_count, play_time and thumb_up_count accept any int, negative included,
     * so any range rules belong to callers.
     */
    private int play_count;
    private int play_time;
    private String source_name;
    private String source_url;
    private int thumb_up_count;
    private String title;
    private String video_url;
    private int vip_movie;
    private int vr_channel_id;

    /**
     * Getters hand back the stored value as is, so a String field that was never set, or was set
     * to null, returns null.
     */
    public int getCan_comment() {
        return can_comment;
    }

    public String getContent() {
        return content;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getEffect_time() {
        return effect_time;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLogo() {
        return logo;
    }

    public int getPlay_count() {
        return play_count;
    }

    public int getPlay_time() {
        return play_time;
    }

    public String getSource_name() {
        return source_name;
    }

    public String getSource_url() {
        return source_url;
    }

    public int getThumb_up_count() {
        return thumb_up_count;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public int getVip_movie() {
        return vip_movie;
    }

    public int getVr_channel_id() {
        return vr_channel_id;
    }

    public void setCan_comment(int can_comment) {
        this.can_comment = can_comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setEffect_time(String effect_time) {
        this.effect_time = effect_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public void setPlay_time(int play_time) {
        this.play_time = play_time;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public void setThumb_up_count(int thumb_up_count) {
        this.thumb_up_count = thumb_up_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setVip_movie(int vip_movie) {
        this.vip_movie = vip_movie;
    }

    public void setVr_channel_id(int vr_channel_id) {
        this.vr_channel_id = vr_channel_id;
    }
}
