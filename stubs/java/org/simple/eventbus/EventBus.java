/*
 * Stand-in for AndroidEventBus's EventBus (not served): the callers only register and unregister;
 * nothing posts events, so there is nothing to deliver to them.
 */
package org.simple.eventbus;

public class EventBus {

	private static final EventBus DEFAULT = new EventBus();

	public static EventBus getDefault() {
		return DEFAULT;
	}

	public void register(Object subscriber) {
	}

	public void unregister(Object subscriber) {
	}
}
