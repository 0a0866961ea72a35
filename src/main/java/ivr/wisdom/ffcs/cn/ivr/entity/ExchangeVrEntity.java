/*
 * Describes one page of a VR item list: paging flags and counters, an image server URL and the
 * list of VrInfoListEntity items. All fields are set and read through plain accessors, so nothing
 * here checks that page_num, page_size, offset and the list length agree.
 */
package ivr.wisdom.ffcs.cn.ivr.entity;

import java.io.Serializable;
import java.util.List;

public class ExchangeVrEntity implements Serializable {


    /**
     * first_time : 1533110400
     * has_next : false
     * has_prev : false
     * offset : 24
     * order_type : 1
     * page_num : 1
     * page_size : 24
     */

    private String first_time;
    /**
     * has_next and has_prev default to false when never set, so an unset instance reports no
     * neighbouring pages.
     */
    private boolean has_next;
    private boolean has_prev;
    private String img_server_url;
    private int offset;
    /**
     * order_type is a String even though the sample shows 1. ListSearchMenuEntity.SearchMenusBean
     * also types it as String, so values can pass between them unchanged.
     */
    private String order_type;
    private int page_num;
    private int page_size;
    private List<VrInfoListEntity> vr_info_list;

    public String getFirst_time() {
        return first_time;
    }

    public String getImg_server_url() {
        return img_server_url;
    }

    public int getOffset() {
        return offset;
    }

    public String getOrder_type() {
        return order_type;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getPage_size() {
        return page_size;
    }

    public List<VrInfoListEntity> getVr_info_list() {
        return vr_info_list;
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

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setVr_info_list(List<VrInfoListEntity> vr_info_list) {
        this.vr_info_list = vr_info_list;
    }
}
