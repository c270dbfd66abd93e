// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.inventory;

public class Recipe {

    private final ItemStack result;

    public Recipe(ItemStack result) {
        this.result = result;
    }

    /** A new copy of the result each time. */
    public ItemStack getResult() {
        return result.clone();
    }
}
