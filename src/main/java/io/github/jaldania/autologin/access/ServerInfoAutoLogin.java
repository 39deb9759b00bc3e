package io.github.jaldania.autologin.access;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Accessor interface for ServerInfo to store / expose the per-server auto-login command.
 */
@Environment(EnvType.CLIENT)
public interface ServerInfoAutoLogin {
    /**
     * The command defaults to an empty string; the setter stores whatever it is given.
     */
    String autoLogin$getServerLoginCommand();
    void autoLogin$setServerLoginCommand(String cmd);
}
