/*
 * Wraps a single video's details: a top-level image server URL string plus one nested VrInfoDetail
 * record holding the video's fields. VrInfoDetail is a non-static inner class, so it holds a
 * reference to its VrInfoDetailEntity and can only be created through one. Serializing it brings
 * the outer object along. Neither class overrides equals or hashCode, so two detail objects match
 * only when they are the same instance.
 */
package cn.welravia.entity;

import java.io.Serializable;

/**
 * 视频详情接口实体
 */

public class VrInfoDetailEntity implements Serializable {

    private String img_server_url;
    /**
     * Null until set; a caller reading video fields must check it first.
     */
    private VrInfoDetail vr_info_detail;

    public String getImg_server_url() {
        return img_server_url;
    }

    public VrInfoDetail getVr_info_detail() {
        return vr_info_detail;
    }

    public void setImg_server_url(String img_server_url) {
        this.img_server_url = img_server_url;
    }

    public void setVr_info_detail(VrInfoDetail vr_info_detail) {
        this.vr_info_detail = vr_info_detail;
    }

    public class VrInfoDetail implements Serializable {

        /**
         * collect_id and thumpup_id are ints that default to 0 when absent; this class leaves
         * their meaning to callers.
         */
        private int collect_id;
        private String content;
        private String cover_img;
        /**
         * effect_time is a long here, while CollectList stores a field of the same name as a
         * String, so copying between the two needs a conversion.
         */
        private long effect_time;
        private int id;
        private String introduction;
        private int play_count;
        /**
         * A long, so values beyond the int range (above 2,147,483,647) are kept whole.
         */
        private long play_time;
        private String source_name;
        private int thumb_up_count;
        private int thumpup_id;
        private String title;
        /**
         * Raw string as supplied; img_server_url is not applied to it or to cover_img.
         */
        private String video_url;
        private int vip_movie;

        public int getCollect_id() {
            return collect_id;
        }

        public String getContent() {
            return content;
        }

        public String getCover_img() {
            return cover_img;
        }

        public long getEffect_time() {
            return effect_time;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getPlay_count() {
            return play_count;
        }

        public long getPlay_time() {
            return play_time;
        }

        public String getSource_name() {
            return source_name;
        }

        public int getThumb_up_count() {
            return thumb_up_count;
        }

        public int getThumpup_id() {
            return thumpup_id;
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

        public void setCollect_id(int collect_id) {
            this.collect_id = collect_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public void setEffect_time(long effect_time) {
            this.effect_time = effect_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setPlay_count(int play_count) {
            this.play_count = play_count;
        }

        public void setPlay_time(long play_time) {
            this.play_time = play_time;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        public void setThumb_up_count(int thumb_up_count) {
            this.thumb_up_count = thumb_up_count;
        }

        public void setThumpup_id(int thumpup_id) {
            this.thumpup_id = thumpup_id;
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

    }
}
