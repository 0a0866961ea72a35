/*
 * Holds the contents of one topic channel: the topic's own name, logo, play count and subscription
 * id, paging state, and the page of VrInfoList items. The sample shows vr_info_count 2 beside a
 * vr_info_list of two entries, but the class stores the count and the list independently, so
 * nothing keeps them equal. Each item links back to a topic through vr_subject_channel_id, whose
 * sample values 40 and 41 differ between entries.
 */
package ivr.wisdom.ffcs.cn.ivr.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 专题栏目内容
 */
public class ListVrSubjectChannelVrInfoEntity implements Serializable {

    /**
     * first_time : 0
     * img_server_url : http://aaaa
     * logo : www.baidu.com
     * page_num : 1
     * page_size : 12
     * play_count : 33
     * subject_name : 什么名字
     * subscribe_id : 11
     * vr_info_list : [{"can_comment":1,"content":"中华人民共和国地方性法规","cover_img":"http://aaa","effect_time":11,"id":30,"introduction":"一些咯哦哦","play_count":25,"play_time":1,"source_url":"www.baidu.com","thumb_up_count":11,"title":"天龙八部","vip_movie":0,"vr_subject_channel_id":40},{"can_comment":1,"content":"中华人民共和国法律援助法","cover_img":"http://111","effect_time":333,"id":40,"introduction":"坏狗世界","play_count":99,"play_time":9,"source_url":"www.qq.com","thumb_up_count":9,"title":"大唐飞龙","vip_movie":1,"vr_subject_channel_id":41}]
     * vr_info_count : 2
     */

    private String first_time;
    /**
     * img_server_url is stored once for the whole page, while items hold cover_img as a separate
     * string.
     */
    private String img_server_url;
    private String logo;
    private int page_num;
    private int page_size;
    private int play_count;
    private String subject_name;
    /**
     * subscribe_id is an int (11 in the sample). An unset instance holds 0, so callers cannot tell
     * an explicit 0 from a missing value.
     */
    private int subscribe_id;
    private List<VrInfoList> vr_info_list;
    /**
     * vr_info_count stays as set even when the list is replaced through setVr_info_list, so update
     * both together when changing one.
     */
    private int vr_info_count;

    /**
     * These are not in the sample block and read false until set, so an unset page reports no
     * previous or next page.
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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public int getSubscribe_id() {
        return subscribe_id;
    }

    public void setSubscribe_id(int subscribe_id) {
        this.subscribe_id = subscribe_id;
    }

    public List<VrInfoList> getVr_info_list() {
        return vr_info_list;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are seen through
     * getVr_info_list; passing null makes the getter return null.
     */
    public void setVr_info_list(List<VrInfoList> vr_info_list) {
        this.vr_info_list = vr_info_list;
    }

    public int getVr_info_count() {
        return vr_info_count;
    }

    public void setVr_info_count(int vr_info_count) {
        this.vr_info_count = vr_info_count;
    }

    /**
     * Inner class: new needs an enclosing ListVrSubjectChannelVrInfoEntity, and Java serialization
     * of an item also writes that enclosing object with its whole list.
     */
    public class VrInfoList implements Serializable {
        /**
         * can_comment : 1
         * content : 中华人民共和国地方性法规
         * cover_img : http://aaa
         * effect_time : 11
         * id : 30
         * introduction : 一些咯哦哦
         * play_count : 25
         * play_time : 1
         * source_url : www.baidu.com
         * thumb_up_count : 11
         * title : 天龙八部
         * vip_movie : 0
         * vr_subject_channel_id : 40
         */

        private int can_comment;
        /**
         * click_count, source_name and video_url do not appear in the sample entries; they stay 0
         * or null unless set.
         */
        private int click_count;
        private String content;
        private String cover_img;
        /**
         * effect_time is a long here (11 and 333 in the sample), while the other entities keep
         * effect_time as a String, so moving values between them needs conversion.
         */
        private long effect_time;
        private int id;
        private String introduction;
        private int play_count;
        /**
         * play_time is a long, so values past the int range fit; the sample values are 1 and 9.
         */
        private long play_time;
        private String source_name;
        private String source_url;
        private int thumb_up_count;
        private String title;
        private String video_url;
        /**
         * vip_movie is an int flag. The sample uses 0 for the first item and 1 for the second, and
         * any other int is stored as given.
         */
        private int vip_movie;
        /**
         * vr_subject_channel_id differs from the vr_channel_id field used by
         * ListListInfoRankEntity.VrInfoList, so code that reads one field name cannot serve both
         * item types.
         */
        private int vr_subject_channel_id;

        public int getClick_count() {
            return click_count;
        }

        public void setClick_count(int click_count) {
            this.click_count = click_count;
        }

        public int getCan_comment() {
            return can_comment;
        }

        public void setCan_comment(int can_comment) {
            this.can_comment = can_comment;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public long getEffect_time() {
            return effect_time;
        }

        public void setEffect_time(long effect_time) {
            this.effect_time = effect_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getPlay_count() {
            return play_count;
        }

        public void setPlay_count(int play_count) {
            this.play_count = play_count;
        }

        public long getPlay_time() {
            return play_time;
        }

        public void setPlay_time(long play_time) {
            this.play_time = play_time;
        }

        public String getSource_name() {
            return source_name;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        public String getSource_url() {
            return source_url;
        }

        public void setSource_url(String source_url) {
            this.source_url = source_url;
        }

        public int getThumb_up_count() {
            return thumb_up_count;
        }

        public void setThumb_up_count(int thumb_up_count) {
            this.thumb_up_count = thumb_up_count;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public int getVip_movie() {
            return vip_movie;
        }

        public void setVip_movie(int vip_movie) {
            this.vip_movie = vip_movie;
        }

        public int getVr_subject_channel_id() {
            return vr_subject_channel_id;
        }

        public void setVr_subject_channel_id(int vr_subject_channel_id) {
            this.vr_subject_channel_id = vr_subject_channel_id;
        }
    }
}
