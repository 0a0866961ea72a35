/*
 * Puts a user record into the backend's users table under a fixed account, then writes the app's
 * session as a completed login leaves it. Screens then see a signed-in user whose credentials the
 * backend accepts.
 */
package testsupport;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import backend.BackendServer;
import cn.welravia.personcenter.entity.UserEntity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.personcenter.util.PasswordEncoder;

/** A registered user on the backend stand-in, and the app's session as a login leaves it. */
public final class Accounts {

	public static final String MOBILE = "13800138000";
	public static final String PASSWORD = "abc12345";

	private Accounts() {
	}

	/** The user as registration stores it (password in the form the app sends). */
	public static JSONObject register(BackendServer backend, int isVip) {
		JSONObject user = new JSONObject();
		user.put("user_id", 7);
		user.put("account", MOBILE);
		user.put("nick_name", "小明");
		user.put("signature", "hello");
		user.put("head_url", "");
		user.put("is_vip", isVip);
		user.put("password", PasswordEncoder.encode(PASSWORD));
		// Keyed by the account, so a second call replaces the earlier record.
		backend.state().table("users").put(MOBILE, user);
		return user;
	}

	public static JSONObject logIn(BackendServer backend, int isVip) {
		JSONObject user = register(backend, isVip);
		UserEntity entity = JSON.parseObject(user.toJSONString(), UserEntity.class);
		// The parsed entity is marked logged in before saving. The session then holds both the
		// user info and the plain credentials.
		entity.setIs_login("success");
		Context app = RuntimeEnvironment.getApplication();
		SessionManager.getInstance().saveUserInfo(app, entity);
		SessionManager.getInstance().saveLoginCredentials(app, MOBILE, PASSWORD);
		return user;
	}
}
