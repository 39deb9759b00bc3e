/*
 * Stand-in for Fabric Loader, as the system class loader: defines the game's and the mod's classes through Mixin.
 * At the first of them it applies fabric.mod.json's mixin configs and creates its entrypoints, "main" then "client".
 */
package net.fabricmc.loader;

import com.google.gson.*;

import java.io.*;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.util.IConsumer;

public class Loader extends ClassLoader {
	static IMixinTransformer transformer;
	static IConsumer<MixinEnvironment.Phase> phase;
	private static JsonObject mod;

	public Loader(ClassLoader parent) { super(parent); }

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.matches("(net\\.minecraft|net\\.fabricmc\\.(fabric|api)|io\\.github\\.jaldania)\\..*")) return super.loadClass(name, resolve);
		if (mod == null) launch();
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) return loaded;
		byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
		return defineClass(name, bytes, 0, bytes.length);
	}

	static byte[] bytes(String name) throws ClassNotFoundException {
		try (InputStream in = ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private void launch() {
		mod = new JsonParser().parse(new InputStreamReader(getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
		MixinBootstrap.init();
		// Fixes the side to client; Fabric Loader takes it from the launch environment.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		phase.accept(MixinEnvironment.Phase.DEFAULT);
		try {
			for (String point : new String[] {"main", "client"}) {
				for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(point)) {
					Object initializer = loadClass(entry.getAsString()).getConstructor().newInstance();
					initializer.getClass().getMethod(point.equals("main") ? "onInitialize" : "onInitializeClient").invoke(initializer);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
