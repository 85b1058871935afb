// Stand-in for the Bukkit API: the console, which alone has permissions, or a player.
package org.bukkit.command;

public class CommandSender {
    private final String name;
    public CommandSender(String name) { this.name = name; }
    public String getName() { return name; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public boolean hasPermission(String permission) { return name.equals("CONSOLE"); }
}
