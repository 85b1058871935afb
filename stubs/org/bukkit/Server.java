// Stand-in for the Bukkit server and plugin manager: runs lines "NAME /command args", "NAME joins".
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public Command getCommand(String name) { return commands.get(name); }

    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Server server = new Server();
        ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> server.commands.put(name, new Command()));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.setServer(server);
        plugin.onEnable();

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            CommandSender sender = new CommandSender(words[0]);
            String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
            Command command = server.getCommand(label);
            if (command != null) {
                // The boolean result is ignored here, whereas Bukkit sends the command's usage
                // message when onCommand returns false.
                command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
            } else if (line.equals(words[0] + " joins")) {
                PlayerJoinEvent event = new PlayerJoinEvent(sender);
                // Every @EventHandler method gets the join event, unlike Bukkit, which passes an
                // event only to handlers whose parameter accepts its type.
                for (Listener listener : server.listeners) for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
                }
            }
        }
        plugin.onDisable();
    }
}
