// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.inventory;

public class InventoryView {

    private final Inventory top;

    public InventoryView(Inventory top) {
        this.top = top;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public void setItem(int slot, ItemStack item) {
        top.setItem(slot, item);
    }
}
