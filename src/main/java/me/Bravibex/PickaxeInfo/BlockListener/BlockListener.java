/*
 * When a player breaks a block while Pickaxe.ifPickaxe accepts them, the held item gets a
 * generated display name and lore from the config. Both come from the Pickaxe helpers and from
 * PluginSupport.itemStringReplacer, which fills the placeholders using the held stack. Each change
 * is written back with setItemMeta, because edits to an ItemMeta do not reach the item on their
 * own.
 */
package me.Bravibex.PickaxeInfo.BlockListener;

import java.util.ArrayList;
import java.util.List;

import me.Bravibex.PickaxeInfo.Pickaxe;
import me.Bravibex.PickaxeInfo.SettingsManager;
import me.Bravibex.PickaxeInfo.Support.PluginSupport;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.meta.ItemMeta;

public class BlockListener implements Listener {

    @EventHandler
    public void setLore(BlockBreakEvent e) {

        if (Pickaxe.ifPickaxe(e.getPlayer())) {

            List<String> lores = new ArrayList<>();
            ItemMeta meta = e.getPlayer().getItemInHand().getItemMeta();

            if (SettingsManager.getConfig().getBoolean("Pickaxe-Types.Pickaxe-Name.Auto-Replace")) {
                // An existing custom name is kept, so only unnamed pickaxes get the generated type
                // name.
                if (!meta.hasDisplayName()) {
                    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Pickaxe.replacePickaxeTypeColor(e.getPlayer().getItemInHand()) +
                            Pickaxe.replacePickaxeType(e.getPlayer().getItemInHand())));
                    e.getPlayer().getItemInHand().setItemMeta(meta);
                }
            }

            // Always-active lore wins and returns early, so change-pickaxe-lore is read only when
            // it is false.
            if (SettingsManager.getConfig().getBoolean("Settings.always-active-lore")) {

                for (String lore : SettingsManager.getConfig().getStringList("Settings.lore")) {
                    lore = PluginSupport.itemStringReplacer(lore, e.getPlayer().getItemInHand());
                    lore = ChatColor.translateAlternateColorCodes('&', lore);
                    lores.add(lore);
                }
                // The new list replaces any earlier lore outright rather than appending to it.
                // Meta still holds the name set above, so both are kept.
                meta.setLore(lores);
                e.getPlayer().getItemInHand().setItemMeta(meta);
                return;
            }

            if (SettingsManager.getConfig().getBoolean("Settings.change-pickaxe-lore")) {
                for (String lore : SettingsManager.getConfig().getStringList("Settings.lore")) {

                    lore = PluginSupport.itemStringReplacer(lore, e.getPlayer().getItemInHand());
                    lore = ChatColor.translateAlternateColorCodes('&', lore);
                    lores.add(lore);
                }

                meta.setLore(lores);
                e.getPlayer().getItemInHand().setItemMeta(meta);
            }
        }
    }
}
