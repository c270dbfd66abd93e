/*
 * Rewrites the lore of a pickaxe made in an anvil whenever a player clicks in an anvil inventory,
 * if the config allows it. Slots 0 and 1 (the two inputs) and slot 2 (the result) must all hold
 * items, and the result must be one of the materials Pickaxe.ifPickaxe accepts; the configured
 * lore lines are then filled in for that item and written onto the result.
 */
package me.Bravibex.PickaxeInfo.AnvilListener;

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

public class AnvilListener implements Listener
{
	@EventHandler
	public void setLore(InventoryClickEvent e)
	{
		if(e.getInventory().getType() == InventoryType.ANVIL)
		{
			ItemStack firstItem = e.getInventory().getItem(0);
			ItemStack secondItem = e.getInventory().getItem(1);
			ItemStack result = e.getInventory().getItem(2);
			// Each of the three slots must hold an item; if any is missing the handler ends with
			// no change.
			if(firstItem != null && !firstItem.equals(Material.AIR))
			{
				if(secondItem != null && !secondItem.equals(Material.AIR))
				{
					if(result != null && !result.equals(Material.AIR))
					{
						if(Pickaxe.ifPickaxe(result))
						{
							// The lore is built from scratch, so any lore already on the result is
							// replaced, not extended.
							List<String> lores = new ArrayList<>();
							ItemMeta meta = result.getItemMeta();
							// always-active-lore is checked first; change-pickaxe-lore is read
							// only when it is false, and if both are false the result is left
							// alone.
							if(SettingsManager.getConfig().getBoolean("Settings.always-active-lore"))
							{
								for(String lore : SettingsManager.getConfig().getStringList("Settings.lore"))
								{
									// Placeholders are filled from the result item before & codes
									// become colors, e.g. "&7" turns the text gray.
									lore = ChatColor.translateAlternateColorCodes('&', PluginSupport.itemStringReplacer(lore, result));
									lores.add(lore);
								}
								meta.setLore(lores);
								// getItemMeta hands back a copy, so the meta must be set back for
								// the new lore to show on the result.
								result.setItemMeta(meta);
							}
							else if(SettingsManager.getConfig().getBoolean("Settings.change-pickaxe-lore"))
							{
								for(String lore : SettingsManager.getConfig().getStringList("Settings.lore"))
								{
									lore = ChatColor.translateAlternateColorCodes('&', PluginSupport.itemStringReplacer(lore, result));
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
	}
}
