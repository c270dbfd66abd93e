/*
 * Runs the plug-in's repeating action-bar task on the server's tick clock. Twenty ticks with the
 * info off bring nothing; after /pickaxeinfo toggle, the next twenty bring one line with the name
 * and damage 7/250. Holding a stick for a second, and then toggling off, adds nothing more, so
 * exactly one line remains.
 */
package me.Bravibex.PickaxeInfo.RunClass;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import me.Bravibex.PickaxeInfo.LoadedPlugin;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ActionBarTest extends LoadedPlugin {

    @Test
    public void theInfoReachesTheActionBarEverySecondOnlyWhileSwitchedOnAndAPickaxeIsHeld() {
        ItemStack pickaxe = new ItemStack(Material.IRON_PICKAXE);
        pickaxe.setDurability((short) 7);
        player.setItemInHand(pickaxe);
        server.tick(20);
        server.dispatchCommand(player, "pickaxeinfo toggle");
        server.tick(20);
        assertEquals(singletonList(colour("&bIron Pickaxe &7- &f7/250")), player.actionBar);

        player.setItemInHand(new ItemStack(Material.STICK));
        server.tick(20);
        player.setItemInHand(pickaxe);
        server.dispatchCommand(player, "pickaxeinfo toggle");
        server.tick(20);
        assertEquals(1, player.actionBar.size());
    }
}
