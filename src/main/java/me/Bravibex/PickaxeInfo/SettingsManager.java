package me.Bravibex.PickaxeInfo;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds the plug-in's config.yml. The bundled config.yml serves as its defaults, so a key missing
 * from the file reads its default.
 */
public class SettingsManager {

    private static Main plugin;
    private static FileConfiguration config;

    /**
     * Writes the bundled config.yml into the data folder when it is absent, then loads it.
     */
    public static void setup(Main main) {
        plugin = main;
        if (!new File(main.getDataFolder(), "config.yml").exists()) {
            main.saveResource("config.yml", false);
        }
        reloadConfig();
    }

    public static FileConfiguration getConfig() {
        return config;
    }

    /**
     * Reads config.yml from the data folder again.
     */
    public static void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "config.yml"));
        config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(plugin.getResource("config.yml"), StandardCharsets.UTF_8)));
    }
}
