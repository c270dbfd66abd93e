/*
 * Fires the server events that the plug-in's listeners handle (block break, crafting, clicks in an
 * anvil or smithing table, and item break) and checks how the pickaxe stacks change: their
 * coloured display name and the four lore lines that lore builds. Player hands back the held stack
 * itself, so assertions read the changes straight off it. switchOff sets a boolean in config.yml
 * to false and reloads it, which lets one test compare behaviour with a setting on and then off.
 */
package me.Bravibex.PickaxeInfo;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

public class ListenersTest extends LoadedPlugin {

    @Test
    public void breakingABlockNamesTheHeldPickaxeAndWritesItsLoreKeepingAName() {
        // Damage 10 against the diamond maximum of 1561 gives the "10/1561" lore line, and
        // Efficiency III gives the efficiency value 3.
        ItemStack pickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
        pickaxe.setDurability((short) 10);
        pickaxe.addEnchantment(Enchantment.DIG_SPEED, 3);
        player.setItemInHand(pickaxe);
        call(new BlockBreakEvent(player));
        assertEquals(colour("&bDiamond Pickaxe"), pickaxe.getItemMeta().getDisplayName());
        assertEquals(lore("Diamond Pickaxe", "10/1561", 3), pickaxe.getItemMeta().getLore());

        // A name the player has set must survive the next block break, so the listener is expected
        // to leave an existing display name alone.
        ItemMeta meta = pickaxe.getItemMeta();
        meta.setDisplayName("Digger");
        pickaxe.setItemMeta(meta);
        call(new BlockBreakEvent(player));
        assertEquals("Digger", pickaxe.getItemMeta().getDisplayName());
    }

    @Test
    public void breakingWithAnotherItemChangesNothingAndWithBothLoreSettingsOffTheNameIsStillApplied() throws IOException {
        // A stick is not a pickaxe, so its meta must be left without lore.
        player.setItemInHand(new ItemStack(Material.STICK));
        call(new BlockBreakEvent(player));
        assertNull(player.getItemInHand().getItemMeta().getLore());

        // With both lore settings off, a break still sets the coloured name but writes no lore.
        switchOff("always-active-lore");
        switchOff("change-pickaxe-lore");
        player.setItemInHand(new ItemStack(Material.STONE_PICKAXE));
        call(new BlockBreakEvent(player));
        assertEquals(colour("&7Stone Pickaxe"), player.getItemInHand().getItemMeta().getDisplayName());
        assertNull(player.getItemInHand().getItemMeta().getLore());
    }

    @Test
    public void craftingPutsTheNamedPickaxeIntoTheResultSlotWithTheLoreOnlyWhileAlwaysActiveLoreIsOn() throws IOException {
        // The result is expected in slot 0 of the workbench inventory, and the same table is
        // reused for the second craft below.
        Inventory table = new Inventory(InventoryType.WORKBENCH);
        call(new CraftItemEvent(new Recipe(new ItemStack(Material.WOODEN_PICKAXE)), new InventoryView(table)));
        assertEquals(colour("&6Wooden Pickaxe"), table.getItem(0).getItemMeta().getDisplayName());
        // A freshly crafted pickaxe has no damage, hence 0 of 59.
        assertEquals(lore("Wooden Pickaxe", "0/59", 0), table.getItem(0).getItemMeta().getLore());

        // With always-active-lore off, crafting still names the result but leaves its lore empty,
        // even though change-pickaxe-lore is still on.
        switchOff("always-active-lore");
        call(new CraftItemEvent(new Recipe(new ItemStack(Material.WOODEN_PICKAXE)), new InventoryView(table)));
        assertEquals(colour("&6Wooden Pickaxe"), table.getItem(0).getItemMeta().getDisplayName());
        assertNull(table.getItem(0).getItemMeta().getLore());
    }

    @Test
    public void anAnvilWritesTheResultPickaxesLoreOnlyWithBothInputsThere() {
        ItemStack result = new ItemStack(Material.IRON_PICKAXE);
        // The same result stack is reused: an anvil with its second input empty and a chest
        // holding all three items must both leave it without lore, checked once after both clicks.
        click(InventoryType.ANVIL, new ItemStack(Material.IRON_PICKAXE), null, result);
        click(InventoryType.CHEST, new ItemStack(Material.IRON_PICKAXE), new ItemStack(Material.IRON_PICKAXE), result);
        assertNull(result.getItemMeta().getLore());
        // Only an anvil with both inputs present writes the lore onto the stack in slot 2.
        click(InventoryType.ANVIL, new ItemStack(Material.IRON_PICKAXE), new ItemStack(Material.IRON_PICKAXE), result);
        assertEquals(lore("Iron Pickaxe", "0/250", 0), result.getItemMeta().getLore());
    }

    @Test
    public void aSmithingTableNamesTheResultPickaxeAndWritesItsLore() {
        ItemStack result = new ItemStack(Material.NETHERITE_PICKAXE);
        // Slots follow argument order, so the diamond pickaxe and ingot are the inputs and the
        // netherite pickaxe sits in result slot 2; its maximum of 2031 shows in the lore.
        click(InventoryType.SMITHING, new ItemStack(Material.DIAMOND_PICKAXE), new ItemStack(Material.NETHERITE_INGOT), result);
        assertEquals(colour("&8Netherite Pickaxe"), result.getItemMeta().getDisplayName());
        assertEquals(lore("Netherite Pickaxe", "0/2031", 0), result.getItemMeta().getLore());
    }

    @Test
    public void aBrokenPickaxeAloneShowsTheBreakMessageInTheActionBar() {
        // The stick's break is ignored, so exactly one action-bar line, from the golden pickaxe,
        // is expected.
        call(new PlayerItemBreakEvent(player, new ItemStack(Material.STICK)));
        call(new PlayerItemBreakEvent(player, new ItemStack(Material.GOLDEN_PICKAXE)));
        assertEquals(singletonList(colour("&cYour pickaxe broke!")), player.actionBar);
    }

    private void call(Event event) {
        server.getPluginManager().callEvent(event);
    }

    /**
     * Each item goes into the slot matching its position among the arguments, so a null argument
     * leaves that slot unset.
     */
    private void click(InventoryType type, ItemStack... items) {
        Inventory inventory = new Inventory(type);
        for (int slot = 0; slot < items.length; slot++) {
            inventory.setItem(slot, items[slot]);
        }
        call(new InventoryClickEvent(new InventoryView(inventory)));
    }

    /**
     * Works by plain text replacement, so it only changes a setting written exactly as "name:
     * true" in config.yml; otherwise the file stays as it was. The reload makes the listeners read
     * the new value at once.
     */
    private void switchOff(String setting) throws IOException {
        Path config = dataFolder.getRoot().toPath().resolve("config.yml");
        String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        Files.write(config, text.replace(setting + ": true", setting + ": false").getBytes(StandardCharsets.UTF_8));
        SettingsManager.reloadConfig();
    }

    /**
     * Unbreaking is expected as 0 in every case, since no test here adds that enchantment.
     */
    private static List<String> lore(String type, String durability, int efficiency) {
        return asList(colour("&7Type: " + type), colour("&7Durability: &f" + durability), colour("&7Efficiency: &f" + efficiency), colour("&7Unbreaking: &f0"));
    }
}
