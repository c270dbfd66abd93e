// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {

    private final InventoryType type;
    private final Map<Integer, ItemStack> slots = new HashMap<>();

    public Inventory(InventoryType type) {
        this.type = type;
    }

    public InventoryType getType() {
        return type;
    }

    /** The slot's own stack, or null for an empty slot. */
    public ItemStack getItem(int index) {
        return slots.get(index);
    }

    public void setItem(int index, ItemStack item) {
        slots.put(index, item);
    }
}
