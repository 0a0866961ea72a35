/*
 * Models a home page listing: paging state, an image server URL and a list of channels, where each
 * VrChannelListEntity holds that channel's VrInfoListEntity items. Data nests two levels, page to
 * channel to item, and every field is a plain mutable property with no checks. The nested class is
 * static and Serializable, so it can be created without an outer instance and serialized along
 * with the page.
 */
package ivr.wisdom.ffcs.cn.ivr.entity;

import java.io.Serializable;
import java.util.List;

public class HomeVrEntity implements Serializable {


    /**
     * first_time : 1533103256
     * has_next : false
     * has_prev : false
     * offset : 24
     * page_num : 1
     * page_size :
     */

    private String first_time;
    private boolean has_next;
    private boolean has_prev;
    /**
     * img_server_url sits on the page level only; the channel entries in this file carry no such
     * field.
     */
    private String img_server_url;
    private int offset;
    private int page_num;
    private int page_size;
    /**
     * Null until set, since nothing here creates an empty list, so callers check for null before
     * iterating.
     */
    private List<VrChannelListEntity> vr_channel_list;

    public String getFirst_time() {
        return first_time;
    }

    public String getImg_server_url() {
        return img_server_url;
    }

    public int getOffset() {
        return offset;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getPage_size() {
        return page_size;
    }

    public List<VrChannelListEntity> getVr_channel_list() {
        return vr_channel_list;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public boolean isHas_prev() {
        return has_prev;
    }

    public void setFirst_time(String first_time) {
        this.first_time = first_time;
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

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setVr_channel_list(List<VrChannelListEntity> vr_channel_list) {
        this.vr_channel_list = vr_channel_list;
    }

    /**
     * One channel with its own item list; id, channel_name and channel_type match the fields of
     * the same name in ChannelsEntity.
     */
    public static class VrChannelListEntity implements Serializable {
        /**
         * channel_name : VR电影
         * channel_type : 1
         * id : 1
         */

        private String channel_name;
        private int channel_type;
        private int id;
        private List<VrInfoListEntity> vr_info_list;

        public String getChannel_name() {
            return channel_name;
        }

        public int getChannel_type() {
            return channel_type;
        }

        public int getId() {
            return id;
        }

        public List<VrInfoListEntity> getVr_info_list() {
            return vr_info_list;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public void setChannel_type(int channel_type) {
            this.channel_type = channel_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVr_info_list(List<VrInfoListEntity> vr_info_list) {
            this.vr_info_list = vr_info_list;
        }

    }
}
