/* Stand-in for Minecraft's ClientPlayNetworkHandler and the server behind it: keeps the commands sent. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
	public final List<String> received = new ArrayList<>();

	public void method_45730(String command) { received.add(command); }
}
