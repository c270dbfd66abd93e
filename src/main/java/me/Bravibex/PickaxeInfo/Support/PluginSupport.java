/*
 * Fills the item placeholders in a config string with values read from the given stack.
 */
package me.Bravibex.PickaxeInfo.Support;

import me.Bravibex.PickaxeInfo.Pickaxe;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class PluginSupport {

    public static String itemStringReplacer(String s, ItemStack item) {

        // replaceAll treats each pattern as a regex, but these patterns contain no special
        // characters. %durability% does not match inside %max-durability%, because there a hyphen,
        // not a percent sign, comes before durability.
        return s
                .replaceAll("%durability%", String.valueOf(item.getDurability()))
                .replaceAll("%max-durability%", String.valueOf(item.getType().getMaxDurability()))
                .replaceAll("%efficiency-level%", String.valueOf(item.getEnchantmentLevel(Enchantment.DIG_SPEED)))
                .replaceAll("%unbreaking-level%", String.valueOf(item.getEnchantmentLevel(Enchantment.DURABILITY)))
                .replaceAll("%pickaxe-type%", Pickaxe.replacePickaxeType(item));
    }
}
