// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.command;

public interface TabExecutor extends TabCompleter, CommandExecutor {
}
