/*
 * Shows a configured action-bar message to a player whose pickaxe breaks, with the same text for
 * every pickaxe tier. The message is read from Messages.actionbar-break-info on each event. Its &
 * color codes are translated and it is sent through ActionBar.sendActionBar.
 */
package me.Bravibex.PickaxeInfo.BreakItem;

import me.Bravibex.PickaxeInfo.RunClass.ActionBar;
import me.Bravibex.PickaxeInfo.SettingsManager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemBreakEvent;

public class Items implements Listener {

	@EventHandler
	public void breakItem(PlayerItemBreakEvent e) {

		// Only the six pickaxe materials tested here trigger a message. A broken sword, axe,
		// shovel or armor piece falls through every branch and nothing is sent.
		if (e.getBrokenItem().getType() == Material.WOODEN_PICKAXE) {
			
			// The config key must exist, since its text goes straight to the color translator; for
			// example, &c at the start turns the message red.
			ActionBar.sendActionBar(e.getPlayer(), ChatColor.translateAlternateColorCodes('&', SettingsManager.getConfig().getString("Messages.actionbar-break-info"))); 
			
		}else if (e.getBrokenItem().getType() == Material.STONE_PICKAXE) {
			ActionBar.sendActionBar(e.getPlayer(), ChatColor.translateAlternateColorCodes('&', SettingsManager.getConfig().getString("Messages.actionbar-break-info")));
			
		}else if (e.getBrokenItem().getType() == Material.IRON_PICKAXE) {
			
			ActionBar.sendActionBar(e.getPlayer(), ChatColor.translateAlternateColorCodes('&', SettingsManager.getConfig().getString("Messages.actionbar-break-info")));
			
		}else if (e.getBrokenItem().getType() == Material.GOLDEN_PICKAXE) {
			ActionBar.sendActionBar(e.getPlayer(), ChatColor.translateAlternateColorCodes('&', SettingsManager.getConfig().getString("Messages.actionbar-break-info")));
			
		}else if (e.getBrokenItem().getType() == Material.DIAMOND_PICKAXE) {
			ActionBar.sendActionBar(e.getPlayer(), ChatColor.translateAlternateColorCodes('&', SettingsManager.getConfig().getString("Messages.actionbar-break-info")));
			
		}else if (e.getBrokenItem().getType() == Material.NETHERITE_PICKAXE) {
			ActionBar.sendActionBar(e.getPlayer(), ChatColor.translateAlternateColorCodes('&', SettingsManager.getConfig().getString("Messages.actionbar-break-info")));
		}
	}
}
