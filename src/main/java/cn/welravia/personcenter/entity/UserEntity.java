/*
 * Serializable holder for one user's profile and login state; SessionManager writes it to a file
 * through UserInfoStore and copies its fields into preferences, so every field must stay
 * serializable.
 */
package cn.welravia.personcenter.entity;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserEntity implements Serializable{

	/**
	 * SessionManager treats the user as logged in only when this text, copied into preferences,
	 * equals "success"; an empty value is never written there.
	 */
	private String is_login;

	private String login_desc;
	
	private String nick_name;
	
	private String account;
	
	/**
	 * Zero is what logout stores and what SessionManager.getUserId returns when no user is cached.
	 */
	private int user_id;
	/**
	 * 头像地址
	 */
	private String head_url;
	/**
	 * 签名
	 */
	private String signature;
	
	private int sex;
	
	
	
	/**
	 * 是否是vip
	 * 0：不是vip
	 * 1：是vip
	 */
	private int is_vip;

	public String getAccount() {
		return account;
	}

	public String getHead_url() {
		return head_url;
	}

	public String getIs_login() {
		return is_login;
	}

	public int getIs_vip() {
		return is_vip;
	}

	public String getLogin_desc() {
		return login_desc;
	}

	public String getNick_name() {
		return nick_name;
	}

	public int getSex() {
		return sex;
	}

	public String getSignature() {
		return signature;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setHead_url(String head_url) {
		this.head_url = head_url;
	}

	public void setIs_login(String is_login) {
		this.is_login = is_login;
	}

	public void setIs_vip(int is_vip) {
		this.is_vip = is_vip;
	}

	public void setLogin_desc(String login_desc) {
		this.login_desc = login_desc;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}


}
