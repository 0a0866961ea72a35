/*
 * Holds a ranked list of VR items for one search menu id, together with the image server URL. The
 * outer class only groups these three fields, and each VrInfoList entry carries an item's text,
 * media links, counters and rank data. VrInfoList is an inner class, so creating one with new
 * needs an enclosing ListListInfoRankEntity instance, and serializing an entry also serializes
 * that enclosing instance.
 */
package ivr.wisdom.ffcs.cn.ivr.entity;

import java.io.Serializable;
import java.util.List;

public class ListListInfoRankEntity implements Serializable {
    private String img_server_url;

    /**
     * Stored only on the outer object; the entries carry vr_channel_id but no menu id.
     */
    private int search_menu_id;

    /**
     * Stores the given reference as is, so later changes to that list show through
     * getVr_info_list.
     */
    public void setVr_info_list(List<VrInfoList> vr_info_list) {
        this.vr_info_list = vr_info_list;
    }

    /**
     * The field is declared after its setter; Java allows members in any order, so this placement
     * has no effect.
     */
    private List<VrInfoList> vr_info_list;

    public void setImg_server_url(String img_server_url) {
        this.img_server_url = img_server_url;
    }

    public void setSearch_menu_id(int search_menu_id) {
        this.search_menu_id = search_menu_id;
    }

    public String getImg_server_url() {
        return img_server_url;
    }

    public int getSearch_menu_id() {
        return search_menu_id;
    }

    public List<VrInfoList> getVr_info_list() {
        return vr_info_list;
    }
    /**
     * Each entry keeps play_count and rank_play_count as separate ints, plus rankId. Nothing here
     * derives one from another, so each must be set on its own.
     */
    public class VrInfoList implements Serializable{

        /**
         * vip_movie and can_comment are ints, not booleans, so any nonzero value is stored as
         * given rather than narrowed to 0 or 1.
         */
        private int can_comment;
        private String content;
        private String cover_img;
        /**
         * effect_time is a String here but a long in ListVrSubjectChannelVrInfoEntity.VrInfoList,
         * so values cannot move between the two types without conversion.
         */
        private String effect_time;
        private int id;
        private String introduction;
        private String logo;
        private int play_count;
        /**
         * play_time is a long, so values beyond 2147483647 fit, unlike the int play_time in
         * ListSearchEntity.VrInfoListBean.
         */
        private long play_time;
        private int rankId;
        private int rank_play_count;
        private String source_name;
        private String source_url;
        private int thumb_up_count;
        private String title;
        private String video_url;
        private int vip_movie;
        private int vr_channel_id;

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

        public long getPlay_time() {
            return play_time;
        }

        public int getRankId() {
            return rankId;
        }

        public int getRank_play_count() {
            return rank_play_count;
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

        public void setPlay_time(long play_time) {
            this.play_time = play_time;
        }

        public void setRankId(int rankId) {
            this.rankId = rankId;
        }

        public void setRank_play_count(int rank_play_count) {
            this.rank_play_count = rank_play_count;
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
}
