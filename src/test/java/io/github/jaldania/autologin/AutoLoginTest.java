/*
 * Tests the auto-login mod's mixins against the game classes. Each test builds a server entry
 * whose login command is set through the ServerInfoAutoLogin interface. It then checks the Add
 * Server screen, NBT saving, copying and what joining sends. The helpers share no state: join uses
 * a fresh client each time and returns its player once the join event has run.
 */
package io.github.jaldania.autologin;

import static org.junit.jupiter.api.Assertions.*;

import io.github.jaldania.autologin.access.ServerInfoAutoLogin;

import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class AutoLoginTest {
	static class_642 entry(String command) {
		class_642 entry = new class_642("Home", "localhost");
		((ServerInfoAutoLogin) entry).autoLogin$setServerLoginCommand(command);
		return entry;
	}

	static String command(class_642 entry) { return ((ServerInfoAutoLogin) entry).autoLogin$getServerLoginCommand(); }

	static class_422 screen(class_642 entry) {
		class_422 screen = new class_422(entry);
		screen.method_25423(320, 240);
		return screen;
	}

	/**
	 * Index 3 is the mod's field, added after name, address and Done, as the first assertion's
	 * widget list shows.
	 */
	static class_342 field(class_422 screen) { return (class_342) screen.method_25396().get(3); }

	static class_746 join(class_642 entry) {
		class_310 client = new class_310();
		client.join(entry);
		return client.field_1724;
	}

	@Test
	void addServerScreenHasTheCommandField() {
		// x is 320/2-100=60; address moves from 106 to 145 and Done from 240/4+114=174 to 213, 39
		// each, making room for the command field at 107.
		assertEquals("[Server Name at 60,66 200x20 \"Home\", Server Address at 60,145 200x20 \"localhost\", Done at 60,213 200x20, "
				+ "Login Command at 60,107 200x20 \"/login a\"]", screen(entry("/login a")).method_25396().toString());
		class_332 context = new class_332();
		class_422 screen = screen(entry(null));
		screen.method_25394(context, 0, 0, 0);
		assertEquals(List.of("Login Command at 61,96 color ffa0a0a0"), context.drawn);
		class_342 field = field(screen);
		assertEquals("", field.method_1882());
		field.method_1852("x".repeat(300));
		// The limit is 256, not the default 32, so 300 characters are cut to 256.
		assertEquals(256, field.method_1882().length());
	}

	@Test
	void typedCommandOutlivesAResizeAndDoneStoresIt() {
		class_642 entry = entry("");
		class_422 screen = screen(entry);
		field(screen).method_1852("/login b");
		screen.method_25410(400, 300);
		// Resize reruns init, so x becomes 400/2-100=100, yet the field keeps the typed text
		// instead of the entry's empty command.
		assertEquals("Login Command at 100,107 200x20 \"/login b\"", field(screen).toString());
		field(screen).method_1852("/login c");
		screen.method_2172();
		assertEquals("/login c", command(entry));
	}

	@Test
	void entryKeepsItsCommandInNbtAndOnCopy() {
		class_2487 nbt = entry("/login x").method_2992();
		assertEquals("/login x", nbt.get("serverLoginCommand"));
		assertEquals("/login x", command(class_642.method_2993(nbt)));
		nbt.remove("serverLoginCommand");
		// A missing key reads back as an empty command, not null.
		assertEquals("", command(class_642.method_2993(nbt)));
		class_642 copy = entry("/old");
		copy.method_44292(entry("/login y"));
		assertEquals("/login y", command(copy));
	}

	@Test
	void loadedModSendsTheCommandOnJoin() {
		assertTrue(List.of(MinecraftServer.class.getDeclaredMethods()).stream().anyMatch(method -> method.isAnnotationPresent(MixinMerged.class)));
		class_746 player = join(entry("/login pw"));
		// The leading slash is dropped before sending; a command without one is sent unchanged.
		assertEquals(List.of("login pw"), player.field_3944.received);
		assertEquals(List.of("§aAuto-login command sent."), player.chat);
		assertEquals(List.of("login pw"), join(entry("login pw")).field_3944.received);
	}

	@Test
	void joinSendsNothingWithoutACommandAndShowsAFailedLookup() {
		for (class_746 player : List.of(join(entry("  ")), join(null))) {
			assertEquals(List.of(), player.field_3944.received);
			assertEquals(List.of(), player.chat);
		}
		class_310 client = new class_310() {
			// The entry lookup throws, so the failure message carries the exception text.
			public class_642 method_1558() { throw new IllegalStateException("no list"); }
		};
		client.join(entry("/login pw"));
		assertEquals(List.of("§cAuto-login failed: no list"), client.field_1724.chat);
	}
}
