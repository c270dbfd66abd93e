/*
 * On crafting, checks the recipe's result and, if it is a pickaxe, gives it a generated name and
 * configured lore. The stack is then put into slot 0 of the view, which is the crafting result
 * slot.
 */
package me.Bravibex.PickaxeInfo.CraftingTable;

import java.util.ArrayList;
import java.util.List;

import me.Bravibex.PickaxeInfo.Pickaxe;
import me.Bravibex.PickaxeInfo.SettingsManager;
import me.Bravibex.PickaxeInfo.Support.PluginSupport;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftItem implements Listener {

    @EventHandler
    public void craftItem(CraftItemEvent e) {
        // m is taken once and reused, so the name set below is still in it when the lore is added,
        // and both are written together.
        ItemMeta m = e.getRecipe().getResult().getItemMeta();
        ItemStack s = e.getRecipe().getResult();

        if (Pickaxe.ifPickaxe(s)) {

            if (SettingsManager.getConfig().getBoolean("Pickaxe-Types.Pickaxe-Name.Auto-Replace")) {
                // Unlike the other listeners, this does not check for an existing display name and
                // always replaces it.
                m.setDisplayName(ChatColor.translateAlternateColorCodes('&', Pickaxe.replacePickaxeTypeColor(s) + Pickaxe.replacePickaxeType(s)));
                s.setItemMeta(m);
                e.getView().setItem(0, s);
            }

            List<String> lores = new ArrayList<>();

            // Only always-active-lore is read here, so change-pickaxe-lore has no effect on
            // crafted items.
            if (SettingsManager.getConfig().getBoolean("Settings.always-active-lore")) {

                for (String lore : SettingsManager.getConfig().getStringList("Settings.lore")) {

                    lore = PluginSupport.itemStringReplacer(lore, s);
                    lore = ChatColor.translateAlternateColorCodes('&', lore);
                    lores.add(lore);
                }

                m.setLore(lores);
                s.setItemMeta(m);
                e.getView().setItem(0, s);

            } else {
                return;
            }
        }
    }
}
