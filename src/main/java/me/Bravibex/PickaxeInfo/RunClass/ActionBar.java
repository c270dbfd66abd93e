package me.Bravibex.PickaxeInfo.RunClass;

import me.Bravibex.PickaxeInfo.Commands;
import me.Bravibex.PickaxeInfo.Pickaxe;
import me.Bravibex.PickaxeInfo.SettingsManager;
import me.Bravibex.PickaxeInfo.Support.PluginSupport;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Shows a text in a player's action bar, above the hotbar. As a repeating task, it shows the held
 * pickaxe's info to each player who has switched it on with /pickaxeinfo toggle.
 */
public class ActionBar extends BukkitRunnable {

    public static void sendActionBar(Player player, String message) {
        player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
    }

    @Override
    public void run() {
        for (Player p : Bukkit.getOnlinePlayers()) {
            if (Commands.show.contains(p.getUniqueId()) && Pickaxe.ifPickaxe(p)) {
                String info = PluginSupport.itemStringReplacer(SettingsManager.getConfig().getString("Messages.actionbar-info"), p.getItemInHand());
                sendActionBar(p, ChatColor.translateAlternateColorCodes('&', info));
            }
        }
    }
}
