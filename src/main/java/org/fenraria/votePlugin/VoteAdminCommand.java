/*
 * Runs the admin side of voting: a sender without the vote.admin permission is refused, and
 * otherwise the first argument picks add, remove or load. Add and remove edit the candidate set
 * given to the constructor. Load lists each candidate with its count from the vote map given to
 * the constructor.
 */
package org.fenraria.votePlugin;

import java.util.Map;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class VoteAdminCommand implements CommandExecutor {

    /**
     * Both collections come from VotePlugin, which hands the same instances to the player vote
     * command, so changes here are seen there at once.
     */
    private final Set<String> candidates;
    private final Map<String, Integer> votes;

    public VoteAdminCommand(Set<String> candidates, Map<String, Integer> votes) {
        this.candidates = candidates;
        this.votes = votes;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Check if the sender has permission
        if (!sender.hasPermission("vote.admin")) {
            sender.sendMessage(ChatColor.RED + "You do not have permission to use this command!");
            return true;
        }

        // Ensure correct usage of command
        if (args.length < 1) {
            sender.sendMessage(ChatColor.RED + "Usage: /voteadmin <add/remove/load> [playername]");
            return true;
        }

        // Handle actions based on the args
        String action = args[0].toLowerCase();
        // Only the action word is lowercased ("ADD" works); the player name in args[1] is stored
        // as typed, so "Steve" and "steve" are separate candidates.
        switch (action) {
            case "add":
                if (args.length < 2) {
                    sender.sendMessage(ChatColor.RED + "Specify the player name to add.");
                    return true;
                }
                String playerToAdd = args[1];
                // A name already in the set is not duplicated, but the success message is still
                // sent.
                candidates.add(playerToAdd);
                sender.sendMessage(ChatColor.GREEN + playerToAdd + " has been added to the candidate list.");
                break;

            case "remove":
                if (args.length < 2) {
                    sender.sendMessage(ChatColor.RED + "Specify the player name to remove.");
                    return true;
                }
                String playerToRemove = args[1];
                // Removing a name that is not a candidate still reports success, and any count for
                // it stays in the vote map.
                candidates.remove(playerToRemove);
                sender.sendMessage(ChatColor.RED + playerToRemove + " has been removed from the candidate list.");
                break;

            case "load":
                sender.sendMessage(ChatColor.YELLOW + "Current voting results:");
                for (String candidate : candidates) {
                    // A candidate nobody has voted for has no map entry, so it is shown as 0
                    // votes.
                    int voteCount = votes.getOrDefault(candidate, 0);
                    sender.sendMessage(ChatColor.AQUA + candidate + ": " + voteCount + " votes");
                }
                break;

            default:
                sender.sendMessage(ChatColor.RED + "Invalid action. Use add, remove, or load.");
                break;
        }

        // Returning true tells Bukkit the command was handled, so the usage text from plugin.yml
        // is never printed.
        return true;
    }
}
