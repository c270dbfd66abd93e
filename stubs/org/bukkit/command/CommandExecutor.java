// Stand-in for the Minecraft server's API (Bukkit), for building and testing the plug-in.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
