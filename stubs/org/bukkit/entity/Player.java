// Stand-in for the Minecraft server's API (Bukkit).
// A player holds only the permissions it is given, and keeps what it receives in chat and in its action bar.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

    public final List<String> actionBar = new ArrayList<>();
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> permissions;
    private ItemStack itemInHand = new ItemStack(Material.AIR);

    public Player(String... permissions) {
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    /** The held stack itself, not a copy. */
    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item;
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {

        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            (position == ChatMessageType.ACTION_BAR ? actionBar : messages).add(BaseComponent.toLegacyText(components));
        }
    }
}
