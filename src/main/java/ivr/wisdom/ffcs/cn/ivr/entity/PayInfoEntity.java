/*
 * Holds a payment choice as an int pay_type and a free-text content string, each with a plain
 * getter and setter.
 */
package ivr.wisdom.ffcs.cn.ivr.entity;

import java.io.Serializable;

public class PayInfoEntity implements Serializable {

    private int pay_type;
    private String content;

    public String getContent() {
        return content;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }
}
