package me.Bravibex.PickaxeInfo;

import me.Bravibex.PickaxeInfo.AnvilListener.AnvilListener;
import me.Bravibex.PickaxeInfo.BlockListener.BlockListener;
import me.Bravibex.PickaxeInfo.BreakItem.Items;
import me.Bravibex.PickaxeInfo.CraftingTable.CraftItem;
import me.Bravibex.PickaxeInfo.RunClass.ActionBar;
import me.Bravibex.PickaxeInfo.SmithingTable.ReplaceItem;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's class that the server loads: it sets up config.yml, registers the listeners and
 * the /pickaxeinfo command, and starts the action-bar info, shown every second (20 ticks).
 */
public class Main extends JavaPlugin {

    private static Main main;

    public static Main getMain() {
        return main;
    }

    @Override
    public void onEnable() {
        main = this;
        SettingsManager.setup(this);

        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new AnvilListener(), this);
        pm.registerEvents(new BlockListener(), this);
        pm.registerEvents(new Items(), this);
        pm.registerEvents(new CraftItem(), this);
        pm.registerEvents(new ReplaceItem(), this);

        Commands commands = new Commands();
        getCommand("pickaxeinfo").setExecutor(commands);
        getCommand("pickaxeinfo").setTabCompleter(commands);
        new ActionBar().runTaskTimer(this, 20L, 20L);
    }
}
