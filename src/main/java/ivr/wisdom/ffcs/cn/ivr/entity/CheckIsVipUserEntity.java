/*
 * Carries a VIP check result: an int status and two time values kept as text, each with a plain
 * getter and setter and no validation.
 */
package ivr.wisdom.ffcs.cn.ivr.entity;

import java.io.Serializable;

public class CheckIsVipUserEntity implements Serializable {

    private int vip_status;
    /**
     * Both times stay Strings, so any parsing or comparison is left to the caller.
     */
    private String effect_time;
    private String failure_time;

    public String getEffect_time() {
        return effect_time;
    }

    public String getFailure_time() {
        return failure_time;
    }

    public int getVip_status() {
        return vip_status;
    }

    public void setEffect_time(String effect_time) {
        this.effect_time = effect_time;
    }

    public void setFailure_time(String failure_time) {
        this.failure_time = failure_time;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }
}
