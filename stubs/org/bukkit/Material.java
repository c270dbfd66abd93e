// Stand-in for the Minecraft server's API (Bukkit): the few materials the plug-in, its tests and its example use.
package org.bukkit;

public enum Material {
    AIR(0), STICK(0), NETHERITE_INGOT(0),
    WOODEN_PICKAXE(59), STONE_PICKAXE(131), IRON_PICKAXE(250), GOLDEN_PICKAXE(32), DIAMOND_PICKAXE(1561), NETHERITE_PICKAXE(2031);

    private final short maxDurability;

    Material(int maxDurability) {
        this.maxDurability = (short) maxDurability;
    }

    public short getMaxDurability() {
        return maxDurability;
    }
}
