/* Stand-in for Fabric API's ClientPlayConnectionEvents. */
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.ArrayList;

import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayConnectionEvents {
	public static final Event JOIN = new Event();

	public interface Join {
		void onPlayReady(class_634 handler, Object sender, class_310 client);
	}

	/**
	 * Unlike Fabric API's Event, listeners sit in a public list.
	 */
	public static class Event extends ArrayList<Join> {
		public void register(Join listener) { add(listener); }
		public Join invoker() { return (handler, sender, client) -> forEach(listener -> listener.onPlayReady(handler, sender, client)); }
	}
}
