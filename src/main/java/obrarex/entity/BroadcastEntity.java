/*
 * Serializable holder for two int broadcast flags and a video URL string, each read and written
 * through its own getter and setter, with no checks on the values.
 */
package obrarex.entity;

import java.io.Serializable;

public class BroadcastEntity implements Serializable {
	private int is_broadcast;//是否广播讲解
	private int is_being_broadcast;//是否正在广播讲解
	private String help_full_url;//讲解视频url地址
	public String getHelp_full_url() {
		return help_full_url;
	}
	public int getIs_being_broadcast() {
		return is_being_broadcast;
	}
	public int getIs_broadcast() {
		return is_broadcast;
	}
	public void setHelp_full_url(String help_full_url) {
		this.help_full_url = help_full_url;
	}
	public void setIs_being_broadcast(int is_being_broadcast) {
		this.is_being_broadcast = is_being_broadcast;
	}
	public void setIs_broadcast(int is_broadcast) {
		this.is_broadcast = is_broadcast;
	}
	
}
