/*
 * Carries the values needed to open the VR player for one video, grouped as subject-level and
 * vr-level fields. Counts such as subject_click_count and vr_play_count are held as strings and
 * returned unchanged, so any arithmetic needs parsing by the caller. Only vip_movie and
 * vr_video_id are ints. Being Serializable, an instance can pass through Java serialization as a
 * single object.
 */
package cn.welravia.entity;

import java.io.Serializable;

/**
 * 跳转到vr的播放页面，所需要的信息实体
 */

public class JumpVrPlayerEntity implements Serializable{

    private String subject_click_count;
    private String subject_logo;
    private String subject_play_count;
    private String subject_title;
    /**
     * Int flag that is 0 when never set; this class does not interpret it.
     */
    private int vip_movie;
    private String vr_click_count;
    private String vr_introduction;
    private String vr_play_count;
    private String vr_title;
    /**
     * The only numeric id; it stays 0 if the source omits it, which cannot be told apart from a
     * real 0.
     */
    private int vr_video_id;
    /**
     * Plain string; no validation or base URL joining happens here.
     */
    private String vr_video_url;

    public String getSubject_click_count() {
        return subject_click_count;
    }

    public String getSubject_logo() {
        return subject_logo;
    }

    public String getSubject_play_count() {
        return subject_play_count;
    }

    public String getSubject_title() {
        return subject_title;
    }

    public int getVip_movie() {
        return vip_movie;
    }

    public String getVr_click_count() {
        return vr_click_count;
    }

    public String getVr_introduction() {
        return vr_introduction;
    }

    public String getVr_play_count() {
        return vr_play_count;
    }

    public String getVr_title() {
        return vr_title;
    }

    public int getVr_video_id() {
        return vr_video_id;
    }

    public String getVr_video_url() {
        return vr_video_url;
    }

    public void setSubject_click_count(String subject_click_count) {
        this.subject_click_count = subject_click_count;
    }

    public void setSubject_logo(String subject_logo) {
        this.subject_logo = subject_logo;
    }

    public void setSubject_play_count(String subject_play_count) {
        this.subject_play_count = subject_play_count;
    }

    public void setSubject_title(String subject_title) {
        this.subject_title = subject_title;
    }

    public void setVip_movie(int vip_movie) {
        this.vip_movie = vip_movie;
    }

    public void setVr_click_count(String vr_click_count) {
        this.vr_click_count = vr_click_count;
    }

    public void setVr_introduction(String vr_introduction) {
        this.vr_introduction = vr_introduction;
    }

    public void setVr_play_count(String vr_play_count) {
        this.vr_play_count = vr_play_count;
    }

    public void setVr_title(String vr_title) {
        this.vr_title = vr_title;
    }

    public void setVr_video_id(int vr_video_id) {
        this.vr_video_id = vr_video_id;
    }

    public void setVr_video_url(String vr_video_url) {
        this.vr_video_url = vr_video_url;
    }
}
