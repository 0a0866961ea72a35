/*
 * Stand-in backend (not the real service): the API paths of one part of the app.
 * Favourites: table "favourites" (mobile -> list of {collect_id, vr_info_id}, added by the player's
 * collectVrInfo), listed with the catalogue's "videos" and deleted here by video id.
 */
package backend;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class ProfileEndpoints {

	private ProfileEndpoints() {
	}

	static void register(Map<String, BackendServer.Endpoint> routes) {
		routes.put("listCollectVrInfo", req -> {
			JSONArray list = new JSONArray();
			for (Object item : favourites(req)) {
				JSONObject favourite = (JSONObject) JSON.toJSON(item);
				JSONObject entry = new JSONObject(true);
				JSONObject video = req.state.find("videos", favourite.getIntValue("vr_info_id"));
				if (video != null) {
					entry.putAll(video);
				}
				entry.putAll(favourite);
				entry.put("id", favourite.getIntValue("vr_info_id"));
				list.add(entry);
			}
			return req.page(list, "collect_list", 10).fluentPut("img_server_url", req.state.data.getString("img_server_url"));
		});
		routes.put("batchDeleteCollectVrInfo", req -> {
			List<String> ids = Arrays.asList(String.valueOf(req.param("vr_info_ids")).split(","));
			List<?> favourites = favourites(req);
			synchronized (favourites) {
				favourites.removeIf(item -> ids.contains(((JSONObject) JSON.toJSON(item)).getString("vr_info_id")));
			}
			return null;
		});
	}

	private static List<?> favourites(BackendServer.Request req) throws BackendServer.ApiError {
		return VideoEndpoints.favourites(req, AccountEndpoints.user(req).getString("account"));
	}
}
