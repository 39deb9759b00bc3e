/* Stand-in for Minecraft's AddServerScreen. */
package net.minecraft;

public class class_422 extends class_437 {
	private class_342 field_2474; // name field
	private class_342 addressField;
	private final class_642 field_2469; // the entry edited

	public class_422(class_642 entry) { super(class_2561.method_43470("Edit Server Info")); field_2469 = entry; }

	protected void method_25426() {
		field_2474 = method_37063(new class_342(field_22793, field_22789 / 2 - 100, 66, 200, 20, class_2561.method_43470("Server Name")));
		field_2474.method_1852(field_2469.name);
		addressField = method_37063(new class_342(field_22793, field_22789 / 2 - 100, 106, 200, 20, class_2561.method_43470("Server Address")));
		addressField.method_1880(128);
		addressField.method_1852(field_2469.address);
		method_37063(new class_339(field_22789 / 2 - 100, field_22790 / 4 + 114, 200, 20, class_2561.method_43470("Done")));
	}

	/**
	 * Draws nothing; Minecraft draws the title and labels.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
	/**
	 * Rebuilds the widgets; Minecraft keeps typed name and address.
	 */
	public void method_25410(int width, int height) { method_25423(width, height); }
	public void method_2172() { field_2469.name = field_2474.method_1882(); field_2469.address = addressField.method_1882(); }
}
