package me.Bravibex.PickaxeInfo;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Loads the plug-in into a new stand-in server from plugin.yml, as the server does, with one online
 * player who holds both permissions.
 */
public abstract class LoadedPlugin {

    @Rule
    public TemporaryFolder dataFolder = new TemporaryFolder();
    protected Server server;
    protected final Player player = new Player("pickaxeinfo.use.toggle", "pickaxeinfo.use.reload");

    @Before
    public void loadPlugin() throws Exception {
        Commands.show.clear();
        server = new Server();
        Bukkit.setServer(server);
        server.loadPlugin(dataFolder.getRoot());
        server.getOnlinePlayers().add(player);
    }

    protected static String colour(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
