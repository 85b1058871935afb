/*
 * Counts one vote per sender name for names in the candidate set, and reminds joining players who
 * have not yet voted how to vote. The candidates set and votes map are the objects passed to the
 * constructor, read and updated in place, so any other holder of them sees new tallies and
 * candidate changes. The voters set belongs to this object alone.
 */
package org.fenraria.votePlugin;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class VoteCommand implements CommandExecutor, Listener {

    private final Set<String> candidates;
    private final Map<String, Integer> votes;
    private final Set<String> voters = new HashSet<>();

    public VoteCommand(Set<String> candidates, Map<String, Integer> votes) {
        this.candidates = candidates;
        this.votes = votes;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The match is exact and case-sensitive, so "alex" is rejected when the candidate is
        // "Alex"; rejecting here first means a bad vote does not use up the sender's one vote.
        if (args.length < 1 || !candidates.contains(args[0])) {
            sender.sendMessage(ChatColor.RED + howToVote());
            return true;
        }

        // Set.add returns false for a name already recorded, so a second vote is refused before it
        // is counted.
        if (!voters.add(sender.getName())) {
            sender.sendMessage(ChatColor.RED + "You have already voted!");
            return true;
        }

        // merge stores 1 for a candidate's first vote and otherwise adds 1, so 2 becomes 3.
        votes.merge(args[0], 1, Integer::sum);
        sender.sendMessage(ChatColor.GREEN + "You voted for " + args[0] + ".");
        return true;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        if (!voters.contains(event.getPlayer().getName()) && !candidates.isEmpty()) {
            event.getPlayer().sendMessage(ChatColor.YELLOW + howToVote());
        }
    }

    private String howToVote() {
        return "Usage: /vote <playername>. Candidates: " + String.join(", ", candidates);
    }
}
