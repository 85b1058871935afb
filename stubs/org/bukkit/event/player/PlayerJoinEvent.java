// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

public record PlayerJoinEvent(CommandSender getPlayer) {
}
