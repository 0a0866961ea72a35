/*
 * Stand-in backend (not the real service): the API paths of one part of the app.
 */
package backend;

import java.util.Map;

final class VideoEndpoints {

	private VideoEndpoints() {
	}

	static void register(Map<String, BackendServer.Endpoint> routes) {
	}
}
