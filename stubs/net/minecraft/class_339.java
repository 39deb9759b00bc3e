/* Stand-in for Minecraft's ClickableWidget. */
package net.minecraft;

public class class_339 {
	/**
	 * x cannot change here; Minecraft's ClickableWidget has setX.
	 */
	private final int x, width, height;
	private int y;
	private final class_2561 message;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
	}

	public int method_46427() { return y; }
	public void method_46419(int y) { this.y = y; }
	public int method_25364() { return height; }
	public String toString() { return message.getString() + " at " + x + "," + y + " " + width + "x" + height; }
}
