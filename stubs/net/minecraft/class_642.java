/* Stand-in for Minecraft's ServerInfo. */
package net.minecraft;

public class class_642 {
	public String name;
	public String address;

	public class_642(String name, String address) { this.name = name; this.address = address; }

	/**
	 * Saves only name and ip; Minecraft also saves icons.
	 */
	public class_2487 method_2992() {
		class_2487 nbt = new class_2487();
		nbt.method_10582("name", name);
		nbt.method_10582("ip", address);
		return nbt;
	}

	public static class_642 method_2993(class_2487 nbt) { return new class_642(nbt.method_10558("name").orElse(""), nbt.method_10558("ip").orElse("")); }

	public void method_44292(class_642 other) { name = other.name; address = other.address; }
}
