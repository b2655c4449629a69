/*
 * A single static handler receives every component event synchronously, as the component, the
 * event name and an argument array. Registering again replaces the handler, and registering null
 * silences events.
 */
package com.e4a.runtime.events;

import com.e4a.runtime.components.Component;

/**
 * Hands components' events to the app's program, which registers one handler for all of them.
 * While no handler is registered, events are dropped.
 */
public final class EventDispatcher {

	public interface EventHandler {
		void handleEvent(Component component, String eventName, Object[] args);
	}

	private static EventHandler handler;

	private EventDispatcher() {
	}

	public static void registerEventHandler(EventHandler eventHandler) {
		handler = eventHandler;
	}

	/**
	 * A call with no extra arguments hands the handler an empty array.
	 */
	public static void dispatchEvent(Component component, String eventName, Object... args) {
		if (handler != null) {
			handler.handleEvent(component, eventName, args);
		}
	}
}
