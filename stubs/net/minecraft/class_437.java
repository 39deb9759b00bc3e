/* Stand-in for Minecraft's Screen. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected final class_327 field_22793 = new class_327();
	protected int field_22789, field_22790; // width, height
	private final List<Object> children = new ArrayList<>();

	protected class_437(class_2561 title) {}

	protected <T extends class_339> T method_37063(T widget) { children.add(widget); return widget; }
	public List<Object> method_25396() { return children; }
	protected void method_25426() {}

	// init(client, width, height)
	public void method_25423(int width, int height) {
		// The client is neither taken nor stored here, unlike Minecraft's init.
		field_22789 = width;
		field_22790 = height;
		children.clear();
		method_25426();
	}
}
