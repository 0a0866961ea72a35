/*
 * Stand-in backend (not the real service): the API paths of one part of the app.
 * Home: the version check, the channel tabs ("tab" "0" home, "1" VIP), the channel sections and
 * their pages, adverts by type, the service grid and the VR menu's channels, all from
 * data/backend/home.json ("channels", "videos", "adverts", "services", "latest_version"), and the
 * VIP state of the users in table "users".
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class HomeEndpoints {

	/** Videos per channel section of the home and VIP pages. */
	private static final int SECTION_SIZE = 4;

	private HomeEndpoints() {
	}

	static void register(Map<String, BackendServer.Endpoint> routes) {
		routes.put("baseline", HomeEndpoints::checkVersion);
		routes.put("getHomePageTopVrChannels", req -> channels(req, req.param("type")));
		routes.put("vrInfoIndex", HomeEndpoints::index);
		routes.put("vrInfoIndexExchange", req -> page(req, videos(req, req.intParam("vr_channel_id", 0)), SECTION_SIZE));
		routes.put("listVrInfoByChannel", HomeEndpoints::byChannel);
		routes.put("getAdvinfoByType", req -> filter(req.state.list("adverts"), "adv_type", req.param("adv_type")));
		routes.put("getsubsservice", req -> req.state.list("services"));
		routes.put("listVrChnanelImmersion", HomeEndpoints::immersion);
		routes.put("checkIsVipUser", HomeEndpoints::checkIsVipUser);
	}

	/** serviceType 1010: whether the client's version_code is older than the latest one. */
	static Object checkVersion(BackendServer.Request req) throws BackendServer.ApiError {
		if (!"1010".equals(req.param("serviceType"))) {
			throw new BackendServer.ApiError("未知的服务类型");
		}
		JSONObject latest = req.state.data.getJSONObject("latest_version");
		boolean update = req.intParam("client_version", 0) < latest.getIntValue("version_code");
		JSONObject reply = new JSONObject(true);
		reply.put("needupdate", update);
		reply.put("update_type", update ? latest.getString("update_type") : "0");
		reply.put("download_url", update ? latest.getString("download_url") : "");
		reply.put("update_desc", update ? latest.getString("update_desc") : "");
		return reply;
	}

	/** The channels of a top bar, in data order. */
	static List<JSONObject> channels(BackendServer.Request req, String tab) {
		return filter(req.state.list("channels"), "tab", tab);
	}

	/** One section per open channel of the tab that has videos: its first videos. */
	static Object index(BackendServer.Request req) {
		JSONArray sections = new JSONArray();
		for (JSONObject channel : channels(req, req.param("type"))) {
			List<JSONObject> videos = videos(req, channel.getIntValue("id"));
			if (channel.getIntValue("need_white_list") == 0 && !videos.isEmpty()) {
				JSONObject section = new JSONObject(true);
				for (String field : new String[] { "id", "channel_name", "channel_type" }) {
					section.put(field, channel.get(field));
				}
				section.put("vr_info_list", videos.subList(0, Math.min(SECTION_SIZE, videos.size())));
				sections.add(section);
			}
		}
		return new JSONObject(true).fluentPut("img_server_url", req.state.data.getString("img_server_url"))
				.fluentPut("page_num", 1).fluentPut("has_next", false).fluentPut("has_prev", false)
				.fluentPut("vr_channel_list", sections);
	}

	/** A channel's videos by play count or by date (newest first), paged; echoes order_type. */
	static Object byChannel(BackendServer.Request req) {
		String orderType = req.param("order_type");
		List<JSONObject> videos = videos(req, req.intParam("vr_channel_id", 0));
		if ("EFFECT_TIME".equals(orderType)) {
			videos.sort(Comparator.comparing((JSONObject v) -> v.getString("effect_time")).reversed());
		} else {
			videos.sort(Comparator.comparingInt((JSONObject v) -> v.getIntValue("play_count")).reversed());
		}
		return page(req, videos, 10).fluentPut("order_type", orderType);
	}

	/** The VR menu's channels: the home channels that have videos and no room password. */
	static Object immersion(BackendServer.Request req) {
		JSONArray list = new JSONArray();
		for (JSONObject channel : channels(req, "0")) {
			if (channel.getIntValue("need_white_list") == 0 && !videos(req, channel.getIntValue("id")).isEmpty()) {
				list.add(new JSONObject(true).fluentPut("id", list.size() + 1).fluentPut("vr_channel_id", channel.get("id"))
						.fluentPut("name", channel.get("channel_name")).fluentPut("icon", channel.get("icon")));
			}
		}
		return new JSONObject(true).fluentPut("img_server_url", req.state.data.getString("img_server_url"))
				.fluentPut("vr_chnanel_immersions", list);
	}

	/** The logged-in user's VIP state as the account keeps it: is_vip and its dates. */
	static Object checkIsVipUser(BackendServer.Request req) throws BackendServer.ApiError {
		JSONObject user = req.user();
		if (user == null) {
			throw new BackendServer.ApiError("请先登录");
		}
		return new JSONObject(true).fluentPut("vip_status", user.getIntValue("is_vip"))
				.fluentPut("effect_time", user.getString("effect_time")).fluentPut("failure_time", user.getString("failure_time"));
	}

	/** The catalogue's videos of one channel, in data order. */
	static List<JSONObject> videos(BackendServer.Request req, int channelId) {
		List<JSONObject> videos = new ArrayList<JSONObject>();
		for (Object o : req.state.list("videos")) {
			if (((JSONObject) o).getIntValue("vr_channel_id") == channelId) {
				videos.add((JSONObject) o);
			}
		}
		return videos;
	}

	private static List<JSONObject> filter(JSONArray list, String field, String value) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (Object o : list) {
			if (String.valueOf(((JSONObject) o).get(field)).equals(value)) {
				found.add((JSONObject) o);
			}
		}
		return found;
	}

	/** A page of videos, as ExchangeVrEntity reads it. */
	private static JSONObject page(BackendServer.Request req, List<JSONObject> all, int size) {
		return req.page(all, "vr_info_list", size).fluentPut("img_server_url", req.state.data.getString("img_server_url"));
	}
}
