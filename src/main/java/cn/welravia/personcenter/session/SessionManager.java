/*
 * Single shared session for the signed-in user: saveUserInfo caches the entity in memory, writes
 * it to a file and copies its fields into preferences, while logout blanks those preferences. The
 * stored "k_is_success" value decides the rest, since getCurrentUser returns the cached or
 * file-loaded user only while it equals "success" and a fresh empty entity otherwise. Session
 * changes call notifyDataSetChanged so observers of the inherited DataObservable can refresh.
 */
package cn.welravia.personcenter.session;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import cn.welravia.common.IVRApplication;
import cn.welravia.personcenter.entity.UserEntity;
import cn.welravia.personcenter.util.DataCallback;
import cn.welravia.personcenter.util.UserInfoStore;
import cn.welravia.wisdom.base.DataObservable;
import cn.welravia.wisdom.tools.PrefUtil;
import cn.welravia.wisdom.tools.StringUtils;

public class SessionManager extends DataObservable{

	/**
	 * 单例实例
	 */
	private static SessionManager instance = new SessionManager();
	/**
	 * 同步锁对象
	 */
	static final Object LOCK = new Object();
	/**
	 * 用户信息
	 */
	private UserEntity currentUser;
	
	/**
	 * Starts the activity by class name and leaves the callback in IVRApplication's shared map
	 * under that same name for the activity to pick up; any exception is printed and swallowed.
	 */
	public static void openVipActivity(Context context,DataCallback<Boolean> callBack){
		try {
			Intent intent = new Intent();
			// Needed because the context may not be an Activity, and Android refuses to start an
			// activity from such a context without a new task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClassName(context.getPackageName(),"ivr.wisdom.ffcs.cn.ivr.activity.vip.OpenVipActivity");
			IVRApplication.putShared("ivr.wisdom.ffcs.cn.ivr.activity.vip.OpenVipActivity", callBack);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	public static SessionManager getInstance() {
		synchronized (LOCK) {
			if (instance == null) {
				instance = new SessionManager();
			}
		}
		
		return instance;
	}

	
	private SessionManager(){}
	
	/**
	 * 登出
	 * 
	 * @param context
	 */
	public void logout(Context context) {
		// Writing "fail" makes isLoggedIn false at once; the UserInfoStore file stays, but
		// getCurrentUser stops reading it while logged out.
		PrefUtil.putString(context, "k_is_success", "fail");//是否登陆成功
		PrefUtil.putString(context, "k_nick_name", "");//昵称
		PrefUtil.putString(context, "k_head_url", "");//头像地址
		PrefUtil.putString(context, "k_signature", "");//签名
		PrefUtil.putInt(context, "k_is_vip", 0);//是否是VIP
		PrefUtil.putInt(context, "k_user_id", 0);//USER_ID
		PrefUtil.putString(context, "k_account", "");//账号
		PrefUtil.putString(context, "k_failure_time", "");//vip失效时间
		PrefUtil.putString(context, "k_effect_time", "");//vip生效时间
		
		//清空内存缓存
		currentUser = null;
		notifyDataSetChanged();
	}
	
	/**
	 * When logged out, getCurrentUser returns a throwaway entity, so only the preference changes;
	 * when logged in, the cached user is updated too.
	 */
	public void setVipStatus(Context context,int is_vip) {
		PrefUtil.putInt(context, "k_is_vip", is_vip);//是否是VIP
		getCurrentUser(context).setIs_vip(is_vip);
	}
	
	/**
	 * 保存用户信息
	 * 
	 * @param context
	 * @param userEntity
	 */
	public void saveUserInfo(Context context, UserEntity userEntity) {
		
		// A null entity is ignored: no cache change, no file write, no notification.
		if (userEntity != null) {
			currentUser = userEntity;
			UserInfoStore.saveUser(context, userEntity);
			
			// Empty strings are skipped, so the earlier preference value survives; the VIP flag
			// and user id below are always overwritten.
			if (StringUtils.isEmpty(userEntity.getIs_login()) == false)
				PrefUtil.putString(context, "k_is_success", userEntity.getIs_login());
			if (StringUtils.isEmpty(userEntity.getNick_name()) == false)
				PrefUtil.putString(context, "k_nick_name",	userEntity.getNick_name());//昵称
			if(StringUtils.isEmpty(userEntity.getHead_url())==false)
				PrefUtil.putString(context, "k_head_url",	userEntity.getHead_url());
			if(StringUtils.isEmpty(userEntity.getSignature())==false)
				PrefUtil.putString(context, "k_signature",	userEntity.getSignature());
			if(StringUtils.isEmpty(userEntity.getAccount())==false)
				PrefUtil.putString(context, "k_account",	userEntity.getAccount());
			PrefUtil.putInt(context, "k_is_vip",	userEntity.getIs_vip());
			PrefUtil.putInt(context, "k_user_id",	userEntity.getUser_id());
			notifyDataSetChanged();
		}

	}

	/**
	 * 设置vip失效时间
	 * @param context
	 * @param failureTime
	 */
	public void setFailureTime(Context context,String failureTime){
		PrefUtil.putString(context, "k_failure_time", failureTime);//vip失效时间
	}
	
	public void saveLoginCredentials(Context context, String userName ,String desKey) {
		// Both values are stored Base64-encoded with the DEFAULT flag, which appends a line break;
		// a null argument throws NullPointerException.
		PrefUtil.putString(context, "login_user_name",	Base64.encodeToString(userName.getBytes(),Base64.DEFAULT));
		PrefUtil.putString(context, "login_user_pwd",	Base64.encodeToString(desKey.getBytes(),Base64.DEFAULT));
	}

	/**
	 * Returns the stored text as is, still Base64-encoded, or "" when nothing is stored.
	 */
	public String getSavedPassword(Context context) {
		String pass = PrefUtil.getString(context, "login_user_pwd");
		if(StringUtils.isEmpty(pass)) return "";
		return pass;
	}
	
	/**
	 * 设置vip生效时间
	 * @param context
	 * @param effectTime
	 */
	public void setEffectTime(Context context,String effectTime){
		PrefUtil.putString(context, "k_effect_time", effectTime);//vip生效时间
	}

	/**
	 * 获取当前账户名
	 * 
	 * @param context
	 * @return
	 */
	public String getAccount(Context context) {
		String account = "unknown";
		// Also replaces the cache; while logged out it becomes a blank entity, whose empty account
		// yields "unknown".
		currentUser = getCurrentUser(context);
		if (currentUser != null) {
			if (!StringUtils.isEmpty(currentUser.getAccount())) {
				account = currentUser.getAccount();
			}
		}
		return account;
	}
	/**
	 * 获取用户id
	 * @param context
	 * @return
	 */
	public int getUserId(Context context) {
		int id = 0;
		currentUser = getCurrentUser(context);
		if (currentUser != null) {
			id = currentUser.getUser_id();
		}
		return id;
	}
	/**
	 * 获取当前用户
	 * 
	 * @param context
	 * @return
	 */
	public UserEntity getCurrentUser(Context context) {	
		// Never returns null: logged out gives a new empty entity, and logged in with no cache
		// gives what UserInfoStore.loadUser reads, which is never null either.
		UserEntity userEntity = null;
		if (isLoggedIn(context)) {
			if (currentUser == null) {
				currentUser = UserInfoStore.loadUser(context);
			}
			userEntity = currentUser;
		} else {
			userEntity = new UserEntity();
		}
		return userEntity;
	}
	

	
	/**
	 * 判断是否已登录
	 * 
	 * @param context
	 * @return
	 */
	public boolean isLoggedIn(Context context) {
		String is_success = PrefUtil.getString(context, "k_is_success");
		boolean isLoggedIn = "success".equals(is_success);
		return isLoggedIn;
	}
	public boolean isVip(Context context){
		// Reads preferences rather than the cached user; only the value 1 counts as VIP.
		int isVip = PrefUtil.getInt(context, "k_is_vip");
		if(1==isVip){
			return true;
		}else{
			return false;
		}
	}

}
