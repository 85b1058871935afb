// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private Server server;
    public abstract void onEnable();
    public abstract void onDisable();
    public void setServer(Server server) { this.server = server; }
    public Server getServer() { return server; }
    /**
     * Returns the global logger, unlike Bukkit's per-plugin logger.
     */
    public Logger getLogger() { return Logger.getGlobal(); }
    public Command getCommand(String name) { return server.getCommand(name); }
}
