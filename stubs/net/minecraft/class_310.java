/* Stand-in for Minecraft's MinecraftClient. */
package net.minecraft;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public class class_310 {
	public class_746 field_1724; // player
	private class_642 entry;

	public class_642 method_1558() { return entry; }
	public void execute(Runnable task) { task.run(); }

	/** Joins the server of this entry: the player comes into play and Fabric API's JOIN event fires. */
	public void join(class_642 entry) {
		this.entry = entry;
		field_1724 = new class_746();
		ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(field_1724.field_3944, null, this);
	}
}
