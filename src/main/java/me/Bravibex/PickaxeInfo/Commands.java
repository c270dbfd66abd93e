/*
 * Handles the pickaxeinfo command with its two subcommands, toggle and reload, and tab-completes
 * them. Every message is read from the config on each call and sent after the configured prefix,
 * with & color codes translated. toggle flips the player's UUID in the static show list, which
 * holds each opted-in player at most once. reload re-reads the config through SettingsManager, and
 * when a player runs it and config.yml is gone, the file is created again first. The handler
 * always returns true, so Bukkit never prints the command's usage text.
 */
package me.Bravibex.PickaxeInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.entity.Player;
import org.bukkit.util.StringUtil;

public class Commands implements CommandExecutor, TabExecutor
{
	/**
	 * UUIDs of players who turned info on with toggle; it is public and static, so other classes
	 * can read it, and nothing here clears it.
	 */
	public static ArrayList<UUID> show = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{

		String prefix = SettingsManager.getConfig().getString("Settings.prefix");
		String unknown = SettingsManager.getConfig().getString("Settings.unknown-command");
		String enabled = SettingsManager.getConfig().getString("Messages.info-enabled");
		String disabled = SettingsManager.getConfig().getString("Messages.info-disabled");
		String permission = SettingsManager.getConfig().getString("Settings.permission");
		String reload = SettingsManager.getConfig().getString("Settings.reload");

		if(cmd.getName().equalsIgnoreCase("pickaxeinfo"))
		{
			if(args.length < 1)
			{
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + unknown));
				return true;
			}

			if(args[0].equalsIgnoreCase("toggle"))
			{
				if(sender instanceof Player)
				{
					if(sender.hasPermission("pickaxeinfo.use.toggle"))
					{
						Player p = (Player) sender;

						// Extra words after toggle, e.g. "toggle now", are answered with the
						// unknown-command message.
						if(args.length > 1)
						{
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + unknown));
							return true;
						}
						// An absent UUID is added and the enabled message sent; a present one is
						// removed and the disabled message sent. The contains check keeps
						// duplicates out of the list.
						if(!show.contains(p.getUniqueId()))
						{
							show.add(p.getUniqueId());
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + enabled));
							return true;
						}
						else if(show.contains(p.getUniqueId()))
						{
							show.remove(p.getUniqueId());
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + disabled));
							return true;
						}
					}
					else
					{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + permission));
						return true;
					}
				}
				else
				{
					// When the console runs toggle, this is only written to the server log;
					// nothing is sent back, and control falls through to the final return true.
					Bukkit.getServer().getLogger().info("[PickaxeInfo] This command only available for players.");
				}

			}
			else if(args[0].equalsIgnoreCase("reload"))
			{
				if(sender instanceof Player)
				{
					if(sender.hasPermission("pickaxeinfo.use.reload"))
					{
						if(args.length > 1)
						{
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + unknown));
							return true;
						}
						// Only the player path checks the file on disk; the console path below
						// reloads directly.
						File configFile = new File(Main.getMain().getDataFolder(), "config.yml");
						if(!configFile.exists())
						{
							// When config.yml is missing, SettingsManager is set up again and the
							// defaults copied before the reload, and the replies use fixed markers
							// instead of the configured prefix.
							SettingsManager.setup(Main.getMain());
							SettingsManager.getConfig().options().copyDefaults(true);
							SettingsManager.reloadConfig();
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&3?&8] &cConfig.yml could not be found."));
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&3+&8] &cCreated config.yml"));
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&3?&8] " + reload));
							return true;
						}
						else
						{
							SettingsManager.reloadConfig();
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + reload));
							return true;
						}
					}
					else
					{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + permission));
						return true;
					}
				}
				else
				{
					if(args.length > 1)
					{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + unknown));
						return true;
					}

					SettingsManager.reloadConfig();
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + reload));
					return true;
				}
			}
			else if(!args[0].equalsIgnoreCase("reload") && !args[0].equalsIgnoreCase("toggle"))
			{
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + unknown));
				return true;
			}
		}
		return true;
	}

	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args)
	{
		List<String> completions = new ArrayList<>();
		List<String> commands = new ArrayList<>();
		if(command.getName().equalsIgnoreCase("pickaxeinfo"))
			{
				if (args.length == 1)
				{
					// Each subcommand is offered only to senders with its permission; e.g. args[0]
					// = "re" with both permissions leaves just "reload".
					if (sender.hasPermission("pickaxeinfo.use.toggle")) {
						commands.add("toggle");
					}
					if (sender.hasPermission("pickaxeinfo.use.reload")) {
						commands.add("reload");
					}
					StringUtil.copyPartialMatches(args[0], commands, completions);
				}
				// For any argument count other than one the list stays empty, so nothing is
				// suggested.
				Collections.sort(completions);
				return completions;
			}
			else
			{
				// Returning null lets Bukkit fall back to its default completions for other
				// commands.
				return null;
			}
	}
}
