/*
 * Carries one page of topic channels: paging state, an image server URL and a list of
 * SubjectChannelList entries. Each entry has a cover, logo, counts and the current subscription
 * state. Every field is a plain mutable property; the class does no paging arithmetic and does not
 * check that page_size matches the list length.
 */
package ivr.wisdom.ffcs.cn.ivr.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 专题列表
 */
public class ListVrSubjectChannelEntity implements Serializable{

    /**
     * first_time : 0
     * page_num : 1
     * page_size : 10
     */

    private String first_time;
    /**
     * The image server URL is held once on the page. Entries keep cover_img and logo as their own
     * strings, and how the two combine is up to callers.
     */
    private String img_server_url;
    private int page_num;
    private int page_size;
    private List<SubjectChannelList> subject_channel_list;
    /**
     * has_next and has_prev are absent from the sample block and read false until set.
     */
    private boolean has_next;
    private boolean has_prev;

    public boolean isHas_next() {
        return has_next;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }

    public boolean isHas_prev() {
        return has_prev;
    }

    public void setHas_prev(boolean has_prev) {
        this.has_prev = has_prev;
    }

    public String getFirst_time() {
        return first_time;
    }

    public void setFirst_time(String first_time) {
        this.first_time = first_time;
    }

    public String getImg_server_url() {
        return img_server_url;
    }

    public void setImg_server_url(String img_server_url) {
        this.img_server_url = img_server_url;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public List<SubjectChannelList> getSubject_channel_list() {
        return subject_channel_list;
    }

    public void setSubject_channel_list(List<SubjectChannelList> subject_channel_list) {
        this.subject_channel_list = subject_channel_list;
    }

    /**
     * Inner class, so creating one with new needs an enclosing ListVrSubjectChannelEntity. Java
     * serialization of an entry writes that enclosing object too.
     */
    public class SubjectChannelList implements Serializable {
        /**
         * cover_img : www.baidu.com
         * id : 126
         * play_count : 30
         * subject_name : 十三太保
         * subscribe : false
         * subscribe_id : 0
         * vr_channel_id : 105
         * vr_info_count : 42
         */
        private String cover_img;
        private int id;
        /**
         * logo is not in the sample block; if never set it stays null.
         */
        private String logo;
        private int play_count;
        private String subject_name;
        /**
         * subscribe and subscribe_id are stored separately. The sample pairs false with 0, but no
         * code here keeps them consistent, so setting one leaves the other unchanged.
         */
        private boolean subscribe;
        private int subscribe_id;
        private int vr_channel_id;
        /**
         * vr_info_count is a stored count (42 in the sample), not derived from any list in this
         * class.
         */
        private int vr_info_count;

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getPlay_count() {
            return play_count;
        }

        public void setPlay_count(int play_count) {
            this.play_count = play_count;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public boolean isSubscribe() {
            return subscribe;
        }

        public void setSubscribe(boolean subscribe) {
            this.subscribe = subscribe;
        }

        public int getSubscribe_id() {
            return subscribe_id;
        }

        public void setSubscribe_id(int subscribe_id) {
            this.subscribe_id = subscribe_id;
        }

        public int getVr_channel_id() {
            return vr_channel_id;
        }

        public void setVr_channel_id(int vr_channel_id) {
            this.vr_channel_id = vr_channel_id;
        }

        public int getVr_info_count() {
            return vr_info_count;
        }

        public void setVr_info_count(int vr_info_count) {
            this.vr_info_count = vr_info_count;
        }
    }
}
