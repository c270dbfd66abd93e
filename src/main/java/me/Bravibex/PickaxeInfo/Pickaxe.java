/*
 * Recognises the six pickaxe materials, wooden through netherite, and maps a pickaxe item to
 * strings in the config. The two ifPickaxe overloads test either the player's held item or a given
 * stack. The two replace methods look up a key for each material in the SettingsManager config and
 * return null for any other material. Each method tests the materials one by one in nested
 * branches, so supporting another pickaxe means adding a branch to every method.
 */
package me.Bravibex.PickaxeInfo;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Pickaxe
{
	/**
	 * Reads the item through getItemInHand, which in Bukkit is the main hand, so an item in the
	 * off hand is never checked.
	 */
	public static boolean ifPickaxe(Player p)
	{
		if (p.getItemInHand().getType() == Material.WOODEN_PICKAXE)
		{
			return true;
		}
		else
		{
			if (p.getItemInHand().getType() == Material.STONE_PICKAXE)
			{
				return true;
			}
			else
			{
				if (p.getItemInHand().getType() == Material.IRON_PICKAXE)
				{
					return true;
				}
				else
				{
					if (p.getItemInHand().getType() == Material.GOLDEN_PICKAXE)
					{
						return true;
					}
					else
					{
						if (p.getItemInHand().getType() == Material.DIAMOND_PICKAXE)
						{
							return true;
						}
						else
						{
							if (p.getItemInHand().getType() == Material.NETHERITE_PICKAXE)
							{
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Same six-material test on a stack; the stack must not be null, since getType is called on it
	 * directly.
	 */
	public static boolean ifPickaxe(ItemStack p)
	{
		if (p.getType() == Material.WOODEN_PICKAXE)
		{
			return true;
		}
		else
		{
			if (p.getType() == Material.STONE_PICKAXE)
			{
				return true;
			}
			else
			{
				if (p.getType() == Material.IRON_PICKAXE)
				{
					return true;
				}
				else
				{
					if (p.getType() == Material.GOLDEN_PICKAXE)
					{
						return true;
					}
					else
					{
						if (p.getType() == Material.DIAMOND_PICKAXE)
						{
							return true;
						}
						else
						{
							if (p.getType() == Material.NETHERITE_PICKAXE)
							{
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Builds the key from the material name, e.g. a DIAMOND_PICKAXE gives
	 * "Pickaxe-Types.DIAMOND_PICKAXE"; the result is null for other materials, and also when the
	 * key is absent, as Bukkit's getString has no default here.
	 */
	public static String replacePickaxeType(ItemStack p)
	{
		if (p.getType() == Material.WOODEN_PICKAXE)
		{
			return SettingsManager.getConfig().getString("Pickaxe-Types." + p.getType());
		}
		else
		{
			if (p.getType() == Material.STONE_PICKAXE)
			{
				return SettingsManager.getConfig().getString("Pickaxe-Types." + p.getType());
			}
			else
			{
				if (p.getType() == Material.GOLDEN_PICKAXE)
				{
					return SettingsManager.getConfig().getString("Pickaxe-Types." + p.getType());
				}
				else
				{
					if (p.getType() == Material.IRON_PICKAXE)
					{
						return SettingsManager.getConfig().getString("Pickaxe-Types." + p.getType());
					}
					else
					{
						if (p.getType() == Material.DIAMOND_PICKAXE)
						{
							return SettingsManager.getConfig().getString("Pickaxe-Types." + p.getType());
						}
						else
						{
							if (p.getType() == Material.NETHERITE_PICKAXE)
							{
								return SettingsManager.getConfig().getString("Pickaxe-Types." + p.getType());
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Looks under Pickaxe-Types.Pickaxe-Name.Items with a _COLOR suffix, e.g. IRON_PICKAXE reads
	 * "Pickaxe-Types.Pickaxe-Name.Items.IRON_PICKAXE_COLOR"; the string is returned as stored,
	 * with no & code translation here.
	 */
	public static String replacePickaxeTypeColor(ItemStack p)
	{
		if (p.getType() == Material.WOODEN_PICKAXE)
		{
			return SettingsManager.getConfig().getString("Pickaxe-Types.Pickaxe-Name.Items." + p.getType() + "_COLOR");
		}
		else
		{
			if (p.getType() == Material.STONE_PICKAXE)
			{
				return SettingsManager.getConfig().getString("Pickaxe-Types.Pickaxe-Name.Items." + p.getType() + "_COLOR");
			}
			else
			{
				if (p.getType() == Material.GOLDEN_PICKAXE)
				{
					return SettingsManager.getConfig().getString("Pickaxe-Types.Pickaxe-Name.Items." + p.getType() + "_COLOR");
				}
				else
				{
					if (p.getType() == Material.IRON_PICKAXE)
					{
						return SettingsManager.getConfig().getString("Pickaxe-Types.Pickaxe-Name.Items." + p.getType() + "_COLOR");
					}
					else
					{
						if (p.getType() == Material.DIAMOND_PICKAXE)
						{
							return SettingsManager.getConfig().getString("Pickaxe-Types.Pickaxe-Name.Items." + p.getType() + "_COLOR");
						}
						else
						{
							if (p.getType() == Material.NETHERITE_PICKAXE)
							{
								return SettingsManager.getConfig().getString("Pickaxe-Types.Pickaxe-Name.Items." + p.getType() + "_COLOR");
							}
						}
					}
				}
			}
		}
		// Stacks of any other material reach this null, so callers must handle it.
		return null;
	}
}
