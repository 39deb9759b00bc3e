/*
 * Gives each class_642 a login-command string that starts empty and is read and written through
 * ServerInfoAutoLogin. When method_2992 returns its class_2487, the string is added under the key
 * serverLoginCommand. When method_2993 builds an instance, that key, if present, is read back into
 * it. method_44292 copies the string from the source instance.
 */
package io.github.jaldania.autologin.mixin.client;

import io.github.jaldania.autologin.access.ServerInfoAutoLogin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2487;
import net.minecraft.class_642;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Extends ServerInfo (net.minecraft.class_642) with storage for the per-server login command.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_642.class)
public class ServerInfoMixin implements ServerInfoAutoLogin {
	/**
	 * Starts empty, so entries loaded without the key give a blank command rather than null.
	 */
	@Unique
	private String serverLoginCommand = "";

	/**
	 * Persist command to NBT.
	 */
	@Inject(method = "method_2992", at = @At("RETURN"))
	private void saveLoginCommand(CallbackInfoReturnable<class_2487> cir) {
		// The compound the original method returns gets the extra key.
		class_2487 nbt = cir.getReturnValue();
		nbt.method_10582("serverLoginCommand", this.serverLoginCommand);
	}

	/**
	 * Load command from NBT when ServerInfo is deserialized.
	 */
	@Inject(method = "method_2993", at = @At("RETURN"))
	private static void loadLoginCommand(class_2487 root, CallbackInfoReturnable<class_642> cir) {
		// Cast through Object to reach the private field that the mixin adds to the returned
		// instance.
		class_642 info = cir.getReturnValue();
		// A missing key keeps the empty default; an unreadable value also falls back to empty.
		if (root.method_10545("serverLoginCommand")) {
			((ServerInfoMixin) (Object) info).serverLoginCommand = root.method_10558("serverLoginCommand").orElseGet(() -> "");
		}
	}

	@Override
	public String autoLogin$getServerLoginCommand() { return this.serverLoginCommand; }

	@Override
	public void autoLogin$setServerLoginCommand(String command) { this.serverLoginCommand = command; }

	// Carry the login command over when this ServerInfo copies another one.
	@Inject(method = "method_44292", at = @At("TAIL"))
	public void copyFromLoginCommand(class_642 serverInfo, CallbackInfo ci) {
		this.serverLoginCommand = ((ServerInfoAutoLogin) serverInfo).autoLogin$getServerLoginCommand();
	}
}
