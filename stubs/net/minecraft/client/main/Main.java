/*
 * Stand-in for Minecraft's client main, started through the stand-in Fabric Loader. Arguments: a server's name,
 * address and login command, typed into the Add Server screen; the entry is saved to NBT, read back and joined.
 */
package net.minecraft.client.main;

import net.minecraft.*;

public class Main {
	public static void main(String[] args) {
		class_642 entry = new class_642("Minecraft Server", "");
		class_422 screen = new class_422(entry);
		screen.method_25423(320, 240);
		int typed = 0;
		for (Object widget : screen.method_25396()) {
			if (widget instanceof class_342 field) field.method_1852(typed < args.length ? args[typed++] : "");
		}
		class_332 context = new class_332();
		screen.method_25394(context, 0, 0, 0);
		System.out.println("widgets: " + screen.method_25396() + "\ndrawn: " + context.drawn);
		screen.method_2172();
		class_2487 nbt = entry.method_2992();
		class_310 client = new class_310();
		client.join(class_642.method_2993(nbt));
		System.out.println("saved: " + nbt + "\nserver received: " + client.field_1724.field_3944.received + "\nchat: " + client.field_1724.chat);
	}
}
