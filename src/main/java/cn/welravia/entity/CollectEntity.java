/*
 * Holds one page of a user's saved items as parsed from a response: paging flags, a list of
 * CollectList entries and an image server URL string. CollectList is a non-static inner class, so
 * each entry belongs to an enclosing CollectEntity and can only be created through one.
 * Serializing an entry therefore also carries its outer object along. Entries compare and hash by
 * id alone, so collections can find, remove or deduplicate an item even when its other fields or
 * its selection flag differ.
 */
package cn.welravia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏模型
 */

public class CollectEntity implements Serializable {

    /**
     * Paging flags; both stay false when never set.
     */
    private boolean has_next;
    private boolean has_prev;
    /**
     * Null until setCollect_list runs; the getter hands back this same list, so changes made
     * through it show here.
     */
    private List<CollectList> collect_list;
    /**
     * A base address string kept apart from the items; cover_img and logo in the entries are plain
     * strings, and no base is joined to them in this class.
     */
    private String img_server_url;

    public List<CollectList> getCollect_list() {
        return collect_list;
    }

    public String getImg_server_url() {
        return img_server_url;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public boolean isHas_prev() {
        return has_prev;
    }

    public void setCollect_list(List<CollectList> collect_list) {
        this.collect_list = collect_list;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }

    public void setHas_prev(boolean has_prev) {
        this.has_prev = has_prev;
    }

    public void setImg_server_url(String img_server_url) {
        this.img_server_url = img_server_url;
    }

    /**
     * One saved item. Numeric flags such as can_comment and vip_movie are ints, not booleans, and
     * are returned exactly as set.
     */
    public class CollectList implements Serializable {

        private int can_comment;
        private int collect_id;
        /**
         * collect_time and effect_time are kept as raw strings while play_time is a long; nothing
         * in this class parses or converts them.
         */
        private String collect_time;
        private String content;
        private String cover_img;
        private String effect_time;
        private int id;
        private String introduction;
        private String logo;
        private int play_count;
        private long play_time;
        private String source_name;
        private String source_url;
        private int thumb_up_count;
        /**
         * Spelled thumpup_id and separate from thumb_up_count; the getter and setter keep this
         * spelling, and any name-based mapping must match it.
         */
        private int thumpup_id;
        private String title;
        private String video_url;
        private int vip_movie;
        private int vr_channel_id;
        private int vr_info_id;

        /**
         * Selection state changed only through setSelect; it takes no part in equals or hashCode,
         * so toggling it never moves an entry within a hash-based set.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Two entries are equal when both are exactly CollectList and share an id; the getClass
         * test rejects null and subclasses. Example: two entries with id 7 but different titles
         * are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;

            CollectList that = (CollectList) obj;

            return id == that.id;

        }

        /**
         * Returns id itself, which matches equals: equal ids give equal hashes. An entry with id 7
         * hashes to 7, and entries whose id was never set all hash to 0 and compare equal.
         */
        @Override
        public int hashCode() {
            return id;
        }

        public int getCan_comment() {
            return can_comment;
        }

        public int getCollect_id() {
            return collect_id;
        }

        public String getCollect_time() {
            return collect_time;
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

        public String getSource_name() {
            return source_name;
        }

        public String getSource_url() {
            return source_url;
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

        public int getVr_channel_id() {
            return vr_channel_id;
        }

        public int getVr_info_id() {
            return vr_info_id;
        }

        public void setCan_comment(int can_comment) {
            this.can_comment = can_comment;
        }

        public void setCollect_id(int collect_id) {
            this.collect_id = collect_id;
        }

        public void setCollect_time(String collect_time) {
            this.collect_time = collect_time;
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

        /**
         * Changing id while the entry sits in a HashSet or serves as a HashMap key strands it,
         * because its hash changes with it.
         */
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

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        public void setSource_url(String source_url) {
            this.source_url = source_url;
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

        public void setVr_channel_id(int vr_channel_id) {
            this.vr_channel_id = vr_channel_id;
        }

        public void setVr_info_id(int vr_info_id) {
            this.vr_info_id = vr_info_id;
        }
    }
}
