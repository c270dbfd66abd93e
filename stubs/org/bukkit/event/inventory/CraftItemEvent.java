// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.Recipe;

public class CraftItemEvent extends InventoryClickEvent {

    private final Recipe recipe;

    /**
     * Unlike Bukkit, no slot or click arguments.
     */
    public CraftItemEvent(Recipe recipe, InventoryView view) {
        super(view);
        this.recipe = recipe;
    }

    public Recipe getRecipe() {
        return recipe;
    }
}
