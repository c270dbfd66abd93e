// Stand-in for the Minecraft server's API (Bukkit), for building and testing the plug-in.
package org.bukkit.event;

public abstract class Event {
}
