/*
 * Stand-in backend (not the real service): the API paths of one part of the app.
 * Account: users in table "users" (mobile -> the fields of UserEntity plus "password", kept in the
 * encoded form the app sends), SMS codes in table "codes" ("mobile:random_type" -> code, printed to
 * the log as the SMS would bring it), uploaded files in table "uploads" (path -> bytes).
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class AccountEndpoints {

	private AccountEndpoints() {
	}

	/**
	 * Each key is the last path segment that BackendServer.serve looks up; the lambdas read and
	 * write the shared tables of req.state.
	 */
	static void register(Map<String, BackendServer.Endpoint> routes) {
		routes.put("commonGetValidateCode", AccountEndpoints::sendCode);
		routes.put("commonRegister", req -> {
			// The code check comes first, so a wrong or missing code refuses the request before
			// any user is made.
			checkCode(req, "register");
			String mobile = req.param("mobile");
			JSONObject user = new JSONObject(true);
			user.put("user_id", req.state.nextId());
			user.put("account", mobile);
			user.put("nick_name", "");
			user.put("head_url", "");
			user.put("signature", "");
			user.put("sex", 0);
			user.put("is_vip", 0);
			user.put("password", req.param("password"));
			// A mobile that is already taken keeps its stored user unchanged, and its register
			// code stays in "codes", because the throw comes before the removal below.
			if (req.state.table("users").putIfAbsent(mobile, user) != null) {
				throw new BackendServer.ApiError("该手机号已注册");
			}
			// Removing the code makes it single use: a second register with the same code fails
			// checkCode.
			req.state.table("codes").remove(mobile + ":register");
			return null;
		});
		routes.put("commonLogin", req -> {
			JSONObject user = req.user();
			JSONObject reply = new JSONObject(true);
			if (user == null || !user.getString("password").equals(req.param("password"))) {
				reply.put("is_login", "fail");
				reply.put("login_desc", user == null ? "该手机号未注册" : "密码错误");
				return reply;
			}
			// The copy is sent and the password removed from it only, so the stored user keeps its
			// password for later logins.
			reply.putAll(user);
			reply.remove("password");
			reply.put("is_login", "success");
			reply.put("login_desc", "登录成功");
			return reply;
		});
		routes.put("checkResetValidateCode", req -> {
			// This check leaves the code in "codes", so resetPassword can check the same code
			// again afterwards.
			checkCode(req, "forget");
			return "true";
		});
		routes.put("resetPassword", req -> {
			checkCode(req, "forget");
			// user(req) refuses a mobile with no account, and only after the code has matched.
			user(req).put("password", req.param("password"));
			req.state.table("codes").remove(req.param("mobile") + ":forget");
			return null;
		});
		routes.put("modify", req -> {
			JSONObject user = user(req);
			// Only these four fields change, and only those sent; a sent "sex" is stored as the
			// parameter's string, replacing the int 0 set at register.
			for (String field : new String[] { "nick_name", "signature", "head_url", "sex" }) {
				if (req.param(field) != null) {
					user.put(field, req.param(field));
				}
			}
			return null;
		});
		routes.put("uploadFile.action", AccountEndpoints::upload);
		for (String page : new String[] { "user_privacy_agreement", "vip_network_serve_agreement",
				"vip_serve_agreement", "vip_continuous_month_agreement" }) {
			// If the data has no "agreements" object this throws a NullPointerException, which
			// serve answers with status "-1".
			routes.put(page, req -> new BackendServer.RawReply("<html><body><h3>"
					+ req.state.data.getJSONObject("agreements").getString(page) + "</h3></body></html>", "text/html; charset=UTF-8"));
		}
	}

	/** The user of the request's mobile; a refusal when there is none. */
	static JSONObject user(BackendServer.Request req) throws BackendServer.ApiError {
		JSONObject user = req.user();
		if (user == null) {
			throw new BackendServer.ApiError("用户不存在，请先登录");
		}
		return user;
	}

	private static Object sendCode(BackendServer.Request req) throws BackendServer.ApiError {
		String mobile = req.param("mobile");
		String type = req.param("random_type");
		// Only "register" and "forget" are checked against the account; any other type gets a code
		// regardless.
		boolean registered = req.user() != null;
		if ("register".equals(type) && registered) {
			throw new BackendServer.ApiError("该手机号已注册");
		}
		if ("forget".equals(type) && !registered) {
			throw new BackendServer.ApiError("该手机号未注册");
		}
		// The bounds give six digits, 100000 to 999999; a new request for the same mobile and type
		// replaces the earlier code.
		String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
		req.state.table("codes").put(mobile + ":" + type, code);
		System.out.println("[backend] SMS to " + mobile + " (" + type + "): 验证码 " + code);
		return null;
	}

	private static void checkCode(BackendServer.Request req, String type) throws BackendServer.ApiError {
		Object code = req.state.table("codes").get(req.param("mobile") + ":" + type);
		// A missing validate_code gives null, which never equals the stored string, so it is
		// refused like a wrong one.
		if (code == null || !code.equals(req.param("validate_code"))) {
			throw new BackendServer.ApiError("验证码错误");
		}
	}

	/** A multipart upload of one file: stored, and answered with its path as UpLoadImageTask reads it. */
	private static Object upload(BackendServer.Request req) throws BackendServer.ApiError {
		// With no Content-Type header this is the text "null", so no boundary is found and the
		// upload is refused.
		String type = String.valueOf(req.contentType);
		int at = type.indexOf("boundary=");
		// ISO-8859-1 maps each byte to one char and back, so the file's bytes survive the round
		// trip in the put below.
		String body = new String(req.body, StandardCharsets.ISO_8859_1);
		// The first blank line ends the part's headers; only one part is read. For
		// "--B\r\nheaders\r\n\r\nDATA\r\n--B--" the file is DATA, from start + 4 to the "\r\n--B"
		// found after it.
		int start = body.indexOf("\r\n\r\n");
		int end = at < 0 ? -1 : body.indexOf("\r\n--" + type.substring(at + 9), start);
		if (start < 0 || end < 0) {
			throw new BackendServer.ApiError("上传文件失败");
		}
		// The stored path is what serve later answers with the bytes as image/jpeg when no route
		// has that name.
		String path = "upload/" + req.query.getOrDefault("businessType", "file") + "/" + req.state.nextId() + ".jpg";
		req.state.table("uploads").put(path, body.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1));
		JSONObject file = new JSONObject();
		file.put("filePath", path);
		JSONObject reply = new JSONObject();
		reply.put("relist", new JSONArray().fluentAdd(file));
		return new BackendServer.RawReply(reply);
	}
}
