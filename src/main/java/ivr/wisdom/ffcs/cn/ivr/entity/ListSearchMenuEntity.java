/*
 * Wraps the list of search menu entries and builds itself, or a single entry, from JSON through
 * Gson. Gson maps the search_menus key and each entry's keys onto fields of the same name.
 */
package ivr.wisdom.ffcs.cn.ivr.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索菜单
 */
public class ListSearchMenuEntity implements Serializable {

    private List<SearchMenusBean> search_menus;

    /**
     * Returns null for null or empty input and throws JsonSyntaxException for malformed JSON; a
     * fresh Gson is made per call.
     */
    public static ListSearchMenuEntity objectFromData(String str) {

        return new Gson().fromJson(str, ListSearchMenuEntity.class);
    }

    public List<SearchMenusBean> getSearch_menus() {
        return search_menus;
    }

    public void setSearch_menus(List<SearchMenusBean> search_menus) {
        this.search_menus = search_menus;
    }

    public static class SearchMenusBean implements Serializable {
        /**
         * id : 1
         * name : 最多播放
         * order_type : 1
         * vr_channel_id : 1
         */

        private int id;
        private String name;
        /**
         * order_type is a String, so Gson reads the sample number 1 as the text "1"; compare it as
         * a string, not an int.
         */
        private String order_type;
        private int vr_channel_id;

        public static SearchMenusBean objectFromData(String str) {

            return new Gson().fromJson(str, SearchMenusBean.class);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public int getVr_channel_id() {
            return vr_channel_id;
        }

        public void setVr_channel_id(int vr_channel_id) {
            this.vr_channel_id = vr_channel_id;
        }

    }
}
