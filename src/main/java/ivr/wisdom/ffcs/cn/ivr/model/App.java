/*
 * Holds one application record: Android and iOS download URLs, package and class names, mapping
 * ids, audit and status data with their timestamps, and flags for login and header/footer display.
 * It is a plain serializable bean with one getter and one setter per field, in alphabetical order.
 * Ints default to 0 and Dates to null until set, so callers must tell an unset value from a real
 * 0. Nothing in it checks values or links fields, so a matching platform pair, such as package and
 * class name, must be set by the caller.
 */
package ivr.wisdom.ffcs.cn.ivr.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Date and String are serializable, so this object can go through Java serialization in full.
 */
public class App implements Serializable {

	/**
	 * Left at 0 when it is never set.
	 */
	private int id;
	/**
	 * 应用名称
	 */
	private String appName;
	/**
	 * 应用描述
	 */
	private String description;
	/**
	 * 状态
	 */
	private int status;
	/**
	 * 安卓应用地址
	 */
	private String androidAppUrl;
	/**
	 * IOS应用地址
	 */
	private String iosAppUrl;
	/**
	 * 创建时间
	 */
	private Date createTime;
	/**
	 * 更新时间
	 */
	private Date updateTime;
	/**
	 * 审核状态
	 */
	private int auditFlag;
	/**
	 * 审核时间
	 */
	private Date auditTime;
	/**
	 * 状态操作时间
	 */
	private Date statusTime;
	/**
	 * 应用类型
	 */
	private String appType;
	/**
	 * 应用链接
	 */
	private String url;
	/**
	 * 所属机构范围
	 */
	private String orgScope;
	/**
	 * 默认图标
	 */
	private String defaultIcon;
	/**
	 * 应用包大小
	 */
	private String appSize;
	/**
	 * 安卓应用包名
	 */
	private String androidPkgname;
	/**
	 * 安卓应用类名
	 */
	private String androidClsnanme;
	/**
	 * 安卓应用MappingId
	 */
	private int androidMappingId;
	
	/**
	 * IOS应用包名
	 */
	private String iosPkgname;
	/**
	 * IOS应用类名
	 */
	private String iosClsname;
	/**
	 * IOS应用MappingId
	 */
	private int iosMappingId;
	/**
	 * 配置应用的终端平台
	 */
	private String osType;
	/**
	 * 是否需要登录
	 */
	private int isLogin;
	/**
	 * 是否带头部尾部
	 */
	private int isHeaderfooter;
	/**
	 * 渠道
	 */
	private int btId;

	public String getAndroidAppUrl() {
		return androidAppUrl;
	}

	/**
	 * The getter and setter keep the field's exact spelling, so bean-style binding sees the
	 * property under that same name.
	 */
	public String getAndroidClsnanme() {
		return androidClsnanme;
	}

	/**
	 * An int, so an unset mapping id shows as 0.
	 */
	public int getAndroidMappingId() {
		return androidMappingId;
	}

	public String getAndroidPkgname() {
		return androidPkgname;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppSize() {
		return appSize;
	}

	public String getAppType() {
		return appType;
	}

	/**
	 * Returned as a raw int, with no named constants here to say what each value means.
	 */
	public int getAuditFlag() {
		return auditFlag;
	}

	/**
	 * May be null when the record has not been audited or the field was never filled.
	 */
	public Date getAuditTime() {
		return auditTime;
	}

	public int getBtId() {
		return btId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getDefaultIcon() {
		return defaultIcon;
	}

	public String getDescription() {
		return description;
	}

	public int getId() {
		return id;
	}

	public String getIosAppUrl() {
		return iosAppUrl;
	}

	public String getIosClsname() {
		return iosClsname;
	}

	public int getIosMappingId() {
		return iosMappingId;
	}

	public String getIosPkgname() {
		return iosPkgname;
	}

	/**
	 * Both flags are ints rather than booleans, and the getIs prefix gives bean properties named
	 * isHeaderfooter and isLogin.
	 */
	public int getIsHeaderfooter() {
		return isHeaderfooter;
	}

	public int getIsLogin() {
		return isLogin;
	}

	public String getOrgScope() {
		return orgScope;
	}

	public String getOsType() {
		return osType;
	}

	public int getStatus() {
		return status;
	}

	public Date getStatusTime() {
		return statusTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public String getUrl() {
		return url;
	}

	public void setAndroidAppUrl(String androidAppUrl) {
		this.androidAppUrl = androidAppUrl;
	}

	public void setAndroidClsnanme(String androidClsnanme) {
		this.androidClsnanme = androidClsnanme;
	}

	public void setAndroidMappingId(int androidMappingId) {
		this.androidMappingId = androidMappingId;
	}

	public void setAndroidPkgname(String androidPkgname) {
		this.androidPkgname = androidPkgname;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAppSize(String appSize) {
		this.appSize = appSize;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public void setAuditFlag(int auditFlag) {
		this.auditFlag = auditFlag;
	}

	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}

	public void setBtId(int btId) {
		this.btId = btId;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDefaultIcon(String defaultIcon) {
		this.defaultIcon = defaultIcon;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIosAppUrl(String iosAppUrl) {
		this.iosAppUrl = iosAppUrl;
	}

	public void setIosClsname(String iosClsname) {
		this.iosClsname = iosClsname;
	}

	public void setIosMappingId(int iosMappingId) {
		this.iosMappingId = iosMappingId;
	}

	public void setIosPkgname(String iosPkgname) {
		this.iosPkgname = iosPkgname;
	}

	public void setIsHeaderfooter(int isHeaderfooter) {
		this.isHeaderfooter = isHeaderfooter;
	}

	public void setIsLogin(int isLogin) {
		this.isLogin = isLogin;
	}

	public void setOrgScope(String orgScope) {
		this.orgScope = orgScope;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setStatusTime(Date statusTime) {
		this.statusTime = statusTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
