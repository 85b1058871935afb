/*
 * Creates one candidate set and one vote map and passes the same instances to both command
 * executors, so admin edits and votes share the same state. The data is held only in memory, and
 * nothing here saves it.
 */
package org.fenraria.votePlugin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.plugin.java.JavaPlugin;

public class VotePlugin extends JavaPlugin {

    private final Set<String> candidates = new HashSet<>();
    private final Map<String, Integer> votes = new HashMap<>();

    @Override
    public void onEnable() {
        // Plugin start-up logic
        getLogger().info("VotePlugin enabled!");

        // Register commands
        VoteCommand voteCommand = new VoteCommand(candidates, votes);
        // Both commands must be declared in plugin.yml; otherwise getCommand returns null and
        // enabling fails here.
        getCommand("vote").setExecutor(voteCommand);
        getCommand("voteadmin").setExecutor(new VoteAdminCommand(candidates, votes));

        // Register player events
        getServer().getPluginManager().registerEvents(voteCommand, this);
    }

    @Override
    public void onDisable() {
        // Plugin shut-down logic
        getLogger().info("VotePlugin disabled!");
    }
}
