/*
 * Holds one advertisement as the server sends it. AdvertisementCallback in VipHeaderView fills a
 * list of these from the reply's JSON, and the list goes to BannerPagerAdapter. Fields cover the
 * linked app, image URLs for each platform, a scheme link and target, and an official site link
 * and title. Each field has a plain getter and setter, which is what fastjson uses to bind keys.
 */
package ivr.wisdom.ffcs.cn.ivr.model;

import java.io.Serializable;

/**
 * Every field is a String or an int, so the whole object can be serialized, for example to pass it
 * through an Intent or Bundle.
 */
public class AdvertisingEntity  implements Serializable{

	private String app_id;//应用id 
	private String app_name;// 应用名称 
	private String pkg;//包名 
	private String app_link;//应用接口关联
	private String adv_type;//广告类型
	private String img_url;//图片资源url
	/**
	 * An int, not a String, so a reply without this key leaves it at 0.
	 */
	private int adv_id;//广告id 
	private String title;//标题 
	private String content;//信息内容 
	private String item_type;//内容类型 
	private String cls;//类
	private String app_params;//应用参数 
	private String scheme_url;//服务链接 
	private String scheme_name;//跳转协议名称 
	private String v6_ios_img_url;//IOS 图片资源url
	private String url_ios;
	private String official_link;//官网链接
	private String official_title;//官网标题
	private String v6_android_img_url;// 安卓图片资源url
	/**
	 * fastjson matches JSON keys to these setter names, so renaming a getter or setter changes
	 * which key fills the field or is written out.
	 */
	public String getApp_id() {
		return app_id;
	}
	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}
	public String getApp_name() {
		return app_name;
	}
	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}
	public String getPkg() {
		return pkg;
	}
	public void setPkg(String pkg) {
		this.pkg = pkg;
	}
	public String getApp_link() {
		return app_link;
	}
	public void setApp_link(String app_link) {
		this.app_link = app_link;
	}
	public String getAdv_type() {
		return adv_type;
	}
	public void setAdv_type(String adv_type) {
		this.adv_type = adv_type;
	}
	public String getImg_url() {
		return img_url;
	}
	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}
	public int getAdv_id() {
		return adv_id;
	}
	public void setAdv_id(int adv_id) {
		this.adv_id = adv_id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getItem_type() {
		return item_type;
	}
	public void setItem_type(String item_type) {
		this.item_type = item_type;
	}
	public String getCls() {
		return cls;
	}
	public void setCls(String cls) {
		this.cls = cls;
	}
	public String getApp_params() {
		return app_params;
	}
	public void setApp_params(String app_params) {
		this.app_params = app_params;
	}
	public String getScheme_url() {
		return scheme_url;
	}
	public void setScheme_url(String scheme_url) {
		this.scheme_url = scheme_url;
	}
	public String getScheme_name() {
		return scheme_name;
	}
	public void setScheme_name(String scheme_name) {
		this.scheme_name = scheme_name;
	}
	public String getV6_ios_img_url() {
		return v6_ios_img_url;
	}
	public void setV6_ios_img_url(String v6_ios_img_url) {
		this.v6_ios_img_url = v6_ios_img_url;
	}
	public String getUrl_ios() {
		return url_ios;
	}
	public void setUrl_ios(String url_ios) {
		this.url_ios = url_ios;
	}
	public String getOfficial_link() {
		return official_link;
	}
	public void setOfficial_link(String official_link) {
		this.official_link = official_link;
	}
	public String getOfficial_title() {
		return official_title;
	}
	public void setOfficial_title(String official_title) {
		this.official_title = official_title;
	}
	public String getV6_android_img_url() {
		return v6_android_img_url;
	}
	public void setV6_android_img_url(String v6_android_img_url) {
		this.v6_android_img_url = v6_android_img_url;
	}
	
   
}
