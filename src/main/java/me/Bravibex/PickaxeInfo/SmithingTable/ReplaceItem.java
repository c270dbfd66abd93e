/*
 * On each click inside a smithing inventory, looks at the two input slots and the result slot.
 * When the result is a pickaxe, it stamps that stack with a generated name and configured lore.
 * The result is edited on every click, not only when it is taken, so the lore follows whatever
 * stack sits in slot 2 at that moment. Name and lore follow the same rules as the block-break
 * listener: an existing name is kept, and always-active-lore takes precedence over
 * change-pickaxe-lore.
 */
package me.Bravibex.PickaxeInfo.SmithingTable;

import java.util.ArrayList;
import java.util.List;

import me.Bravibex.PickaxeInfo.Pickaxe;
import me.Bravibex.PickaxeInfo.SettingsManager;
import me.Bravibex.PickaxeInfo.Support.PluginSupport;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ReplaceItem implements Listener {

    @EventHandler
    public void setLore(InventoryClickEvent e) {

        if (e.getInventory().getType() == InventoryType.SMITHING) {

            // Slots 0 and 1 hold the inputs and slot 2 holds the output. The null checks skip
            // clicks made while any of them is empty.
            ItemStack firstItem = e.getInventory().getItem(0);
            ItemStack secondItem = e.getInventory().getItem(1);
            ItemStack result = e.getInventory().getItem(2);

            if (firstItem != null && !firstItem.equals(Material.AIR) && secondItem != null && !secondItem.equals(Material.AIR) && result != null && !result.equals(Material.AIR)) {
                if (Pickaxe.ifPickaxe(result)) {
                    List<String> lores = new ArrayList<>();

                    ItemMeta meta = result.getItemMeta();

                    if (SettingsManager.getConfig().getBoolean("Pickaxe-Types.Pickaxe-Name.Auto-Replace")) {
                        if (!meta.hasDisplayName()) {
                            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Pickaxe.replacePickaxeTypeColor(result) +
                                    Pickaxe.replacePickaxeType(result)));
                            result.setItemMeta(meta);
                        }
                    }

                    if (SettingsManager.getConfig().getBoolean("Settings.always-active-lore")) {

                        for (String lore : SettingsManager.getConfig().getStringList("Settings.lore")) {
                            // Placeholders are filled from the result stack, so %durability% and
                            // the enchantment levels reflect the upgraded item, not the inputs.
                            lore = PluginSupport.itemStringReplacer(lore, result);
                            lore = ChatColor.translateAlternateColorCodes('&', lore);
                            lores.add(lore);
                        }

                        meta.setLore(lores);
                        result.setItemMeta(meta);
                        // Returning here stops the change-pickaxe-lore branch from building the
                        // lore a second time.
                        return;
                    }

                    if (SettingsManager.getConfig().getBoolean("Settings.change-pickaxe-lore")) {
                        for (String lore : SettingsManager.getConfig().getStringList("Settings.lore")) {

                            lore = PluginSupport.itemStringReplacer(lore, result);
                            lore = ChatColor.translateAlternateColorCodes('&', lore);
                            lores.add(lore);
                        }
                        meta.setLore(lores);
                        result.setItemMeta(meta);
                    }
                }
            }
        }
    }
}
