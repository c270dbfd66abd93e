// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST, WORKBENCH, ANVIL, SMITHING
}
