// Stand-in for the Minecraft server (the host), for building and testing the plug-in: it loads the
// plug-in from plugin.yml, dispatches commands, keeps the online players and runs timed tasks.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final Logger logger = Logger.getLogger("Minecraft");
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final CommandSender console = new CommandSender();
    /** Each task with its next tick and its period. */
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long currentTick;

    /** Loads the plug-in that plugin.yml on the classpath names, with its commands, and enables it. */
    public void loadPlugin(File dataFolder) throws ReflectiveOperationException {
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand((String) name));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(dataFolder);
        plugin.onEnable();
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public List<Player> getOnlinePlayers() {
        return players;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /** Runs a command line, given without its slash, as the sender. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void runTaskTimer(Runnable task, long delay, long period) {
        tasks.put(task, new long[] {currentTick + delay, period});
    }

    /** Lets the ticks pass, running each task when it is due. */
    public void tick(long ticks) {
        for (long end = currentTick + ticks; currentTick < end;) {
            currentTick++;
            tasks.forEach((task, time) -> {
                if (time[0] <= currentTick) {
                    time[0] += time[1];
                    task.run();
                }
            });
        }
    }
}
