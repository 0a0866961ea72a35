/*
 * Stand-in backend (not the real service): the API paths of one part of the app.
 * The video screen: play counts and like counts kept in the catalogue's "videos"; likes in table
 * "likes" (mobile:video id -> like id), favourites in table "favourites" (account -> list of
 * {collect_id, vr_info_id}, listed by ProfileEndpoints), network acceleration in table "speedup"
 * (imsi$imei -> open).
 */
package backend;

import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class VideoEndpoints {

	private VideoEndpoints() {
	}

	static void register(Map<String, BackendServer.Endpoint> routes) {
		routes.put("addVrInfoPlayLog", req -> {
			count(video(req), "play_count", 1);
			return null;
		});
		routes.put("getVrInfoDetail", VideoEndpoints::detail);
		routes.put("thumpUpVrInfo", req -> {
			JSONObject video = video(req);
			Map<String, Object> likes = req.state.table("likes");
			String key = req.param("mobile") + ":" + video.getIntValue("id");
			if (likes.remove(key) != null) {
				count(video, "thumb_up_count", -1);
				return 0;
			}
			int id = req.state.nextId();
			likes.put(key, id);
			count(video, "thumb_up_count", 1);
			return id;
		});
		routes.put("collectVrInfo", req -> {
			int videoId = video(req).getIntValue("id");
			List<Object> favourites = favourites(req, AccountEndpoints.user(req).getString("account"));
			synchronized (favourites) {
				if (favourites.removeIf(item -> ((JSONObject) item).getIntValue("vr_info_id") == videoId)) {
					return 0;
				}
				int id = req.state.nextId();
				favourites.add(new JSONObject(true).fluentPut("collect_id", id).fluentPut("vr_info_id", videoId));
				return id;
			}
		});
		routes.put("networkSpeedUp", req -> {
			Map<String, Object> speedUp = req.state.table("speedup");
			String line = req.param("imsi") + "$" + req.param("imei");
			String type = String.valueOf(req.param("handle_type"));
			if (type.equals("open")) {
				speedUp.put(line, Boolean.TRUE);
			} else if (type.equals("close")) {
				speedUp.remove(line);
			} else if (!type.equals("query") && !type.equals("check")) {
				throw new BackendServer.ApiError("未知的操作类型");
			}
			return new JSONObject().fluentPut("result", speedUp.containsKey(line) ? 1 : 0);
		});
	}

	private static JSONObject video(BackendServer.Request req) throws BackendServer.ApiError {
		JSONObject video = req.state.find("videos", req.intParam("vr_info_id", 0));
		if (video == null) {
			throw new BackendServer.ApiError("视频不存在");
		}
		return video;
	}

	private static void count(JSONObject video, String field, int step) {
		synchronized (video) {
			video.put(field, Math.max(0, video.getIntValue(field) + step));
		}
	}

	@SuppressWarnings("unchecked")
	static List<Object> favourites(BackendServer.Request req, String account) {
		return (List<Object>) req.state.table("favourites").computeIfAbsent(account, key -> new JSONArray());
	}

	/** The video with this user's like id and favourite id (0 when none). */
	private static Object detail(BackendServer.Request req) throws BackendServer.ApiError {
		JSONObject detail = new JSONObject(true);
		detail.putAll(video(req));
		Object like = req.state.table("likes").get(req.param("mobile") + ":" + detail.getIntValue("id"));
		detail.put("thumpup_id", like != null ? like : 0);
		int collectId = 0;
		JSONObject user = req.user();
		if (user != null) {
			for (Object item : favourites(req, user.getString("account"))) {
				if (((JSONObject) item).getIntValue("vr_info_id") == detail.getIntValue("id")) {
					collectId = ((JSONObject) item).getIntValue("collect_id");
				}
			}
		}
		detail.put("collect_id", collectId);
		return new JSONObject(true).fluentPut("img_server_url", req.state.data.getString("img_server_url"))
				.fluentPut("vr_info_detail", detail);
	}
}
