/* Stand-in for Minecraft's NbtCompound (strings only). */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Optional;

/**
 * Insertion-ordered, unlike Minecraft's HashMap-backed NbtCompound.
 */
public class class_2487 extends LinkedHashMap<String, String> {
	public void method_10582(String key, String value) { put(key, value); }
	public boolean method_10545(String key) { return containsKey(key); }
	public Optional<String> method_10558(String key) { return Optional.ofNullable(get(key)); }
}
