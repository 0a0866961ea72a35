/*
 * Represents one page of search results and builds itself from a JSON string with Gson.
 * objectFromData hands the text to a new Gson instance, which fills the fields by matching JSON
 * keys to the snake_case field names and builds each VrInfoListBean in vr_info_list the same way.
 * Keys absent from the JSON leave Java defaults (null, 0, false), and unknown keys are ignored.
 */
package ivr.wisdom.ffcs.cn.ivr.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class ListSearchEntity implements Serializable {


    /**
     * first_time : 1533026780
     * has_next : true
     * has_prev : false
     * page_num : 1
     * page_size : 20
     */

    private String first_time;
    /**
     * When the JSON omits them, these stay false.
     */
    private boolean has_next;
    private boolean has_prev;
    private int page_num;
    private int page_size;
    private List<VrInfoListBean> vr_info_list;

    /**
     * Creates a fresh Gson on each call, so no parser state is shared between calls. A null or
     * empty string yields null rather than an object. Malformed JSON, or a value that does not fit
     * a field's type, makes Gson throw JsonSyntaxException.
     */
    public static ListSearchEntity objectFromData(String str) {

        // Gson reads a JSON number into a String field as its text, so the sample first_time
        // 1533026780 is stored as "1533026780".
        return new Gson().fromJson(str, ListSearchEntity.class);
    }

    public String getFirst_time() {
        return first_time;
    }

    public void setFirst_time(String first_time) {
        this.first_time = first_time;
    }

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

    public List<VrInfoListBean> getVr_info_list() {
        return vr_info_list;
    }

    public void setVr_info_list(List<VrInfoListBean> vr_info_list) {
        this.vr_info_list = vr_info_list;
    }

    /**
     * Static nested class, so Gson and callers can create entries without an outer
     * ListSearchEntity.
     */
    public static class VrInfoListBean implements Serializable{
        /**
         * can_comment : 0
         * content : null
         * cover_img : null
         * effect_time : null
         * id : 257
         * introduction : Numquam alias ut quo recusandae itaque asperiores.
         * play_count : 66
         * play_time : 1022722638
         * source_name : Et vel repellat deserunt dolor qui quidem.
         * thumb_up_count : 41
         * title : Aspernatur non ducimus debitis dolore.
         * video_url : null
         * vip_movie : 0
         */

        private int can_comment;
        private String content;
        /**
         * cover_img and video_url are typed Object, so Gson picks the Java type from the JSON
         * value: a string becomes String, a number becomes Double and an object becomes a map. A
         * JSON null leaves the field null, as in the sample. Callers must check the runtime type
         * before casting.
         */
        private Object cover_img;
        private String effect_time;
        private int id;
        private String introduction;
        private int play_count;
        /**
         * play_time is an int. The sample 1022722638 fits, but a JSON value above 2147483647
         * cannot be read into it and parsing fails.
         */
        private int play_time;
        private String source_name;
        private int thumb_up_count;
        private String title;
        private Object video_url;
        private int vip_movie;

        /**
         * Parses one entry on its own, returning null on empty input and throwing on malformed
         * JSON, as ListSearchEntity.objectFromData does.
         */
        public static VrInfoListBean objectFromData(String str) {

            return new Gson().fromJson(str, VrInfoListBean.class);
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

        public Object getCover_img() {
            return cover_img;
        }

        public void setCover_img(Object cover_img) {
            this.cover_img = cover_img;
        }

        public String getEffect_time() {
            return effect_time;
        }

        public void setEffect_time(String effect_time) {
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

        public int getPlay_time() {
            return play_time;
        }

        public void setPlay_time(int play_time) {
            this.play_time = play_time;
        }

        public String getSource_name() {
            return source_name;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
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

        public Object getVideo_url() {
            return video_url;
        }

        public void setVideo_url(Object video_url) {
            this.video_url = video_url;
        }

        public int getVip_movie() {
            return vip_movie;
        }

        public void setVip_movie(int vip_movie) {
            this.vip_movie = vip_movie;
        }
    }
}
