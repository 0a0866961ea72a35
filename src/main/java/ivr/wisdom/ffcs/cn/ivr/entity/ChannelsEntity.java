/*
 * Holds one channel's settings as plain mutable fields, each with a getter and setter. The
 * snake_case field names follow the keys in the sample block, and nothing here checks or converts
 * the values.
 */
package ivr.wisdom.ffcs.cn.ivr.entity;

import java.io.Serializable;

public class ChannelsEntity implements Serializable {


    /**
     * id : 1
     * channel_name : VR电影栏目
     * channel_type : 1
     * can_comment : 1
     * need_login : 1
     * need_white_list : 1
     * room_no : 100001
     */

    private int id;
    private String channel_name;
    private int channel_type;
    /**
     * The int flags can_comment, need_login and need_white_list keep whatever number is set. The
     * sample gives 1 for each, and an instance that was never set holds 0.
     */
    private int can_comment;
    private int need_login;
    private int need_white_list;
    /**
     * room_no is a String although the sample value 100001 is numeric, so leading zeros or
     * non-digit text are kept unchanged.
     */
    private String room_no;

    public int getCan_comment() {
        return can_comment;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public int getChannel_type() {
        return channel_type;
    }

    public int getId() {
        return id;
    }

    public int getNeed_login() {
        return need_login;
    }

    public int getNeed_white_list() {
        return need_white_list;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setCan_comment(int can_comment) {
        this.can_comment = can_comment;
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

    public void setNeed_login(int need_login) {
        this.need_login = need_login;
    }

    public void setNeed_white_list(int need_white_list) {
        this.need_white_list = need_white_list;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }
}
