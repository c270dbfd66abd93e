// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.enchantments;

public enum Enchantment {
    DIG_SPEED, DURABILITY
}
