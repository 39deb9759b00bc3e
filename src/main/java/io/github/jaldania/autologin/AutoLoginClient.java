package io.github.jaldania.autologin;

import io.github.jaldania.autologin.access.ServerInfoAutoLogin;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_2561;
import net.minecraft.class_642;

/**
 * Client-side mod initializer.
 *
 * On client join (ClientPlayConnectionEvents.JOIN), reads the stored login command
 * from the current ServerInfo and sends it as a command to the server.
 */
@Environment(EnvType.CLIENT)
public class AutoLoginClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Register join listener (client-side only).
		ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
			try {
				class_642 info = client.method_1558();
				// A null result also fails the instanceof check, so nothing is sent.
				if (!(info instanceof ServerInfoAutoLogin ai)) return;
				String loginCommand = ai.autoLogin$getServerLoginCommand();
				// Null or whitespace-only commands send nothing.
				if (loginCommand == null || loginCommand.isBlank()) return;
				// Sending is deferred via client.execute, so the player may be gone when it runs,
				// hence the null check inside.
				client.execute(() -> {
					// guard if player is no longer available.
					if (client.field_1724 == null) return;
					// Strip a leading '/', the command is sent without it.
					String command = loginCommand.startsWith("/") ? loginCommand.substring(1) : loginCommand;
					client.field_1724.field_3944.method_45730(command); // sends as if typed.
					client.field_1724.method_7353(class_2561.method_43470("§aAuto-login command sent."), false);
				});
			} catch (Exception e) {
				// Only the lookup above is covered; exceptions thrown inside the deferred task are
				// not caught here.
				if (client.field_1724 != null) {
					client.field_1724.method_7353(class_2561.method_43470("§cAuto-login failed: " + e.getMessage()), false);
				}
			}
		});
	}
}
