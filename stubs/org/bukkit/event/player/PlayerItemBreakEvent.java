// Stand-in for the Minecraft server's API (Bukkit).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's, which extends PlayerEvent and has a handler list, this stub extends Event
 * directly.
 */
public class PlayerItemBreakEvent extends Event {

    private final Player player;
    private final ItemStack brokenItem;

    public PlayerItemBreakEvent(Player player, ItemStack brokenItem) {
        this.player = player;
        this.brokenItem = brokenItem;
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getBrokenItem() {
        return brokenItem;
    }
}
