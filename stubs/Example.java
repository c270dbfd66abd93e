// Stand-in for a Minecraft server, to try the plug-in: it loads it, puts one online player holding
// both permissions and a pickaxe (its material the first argument), then reads lines from standard
// input: "/command" is the player's command; break, craft, anvil, smith and wear are what the player
// does with the pickaxe, each firing the server's event; tick lets one second pass.
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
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

public class Example {

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        server.loadPlugin(new File("target/example-server/plugins/PickaxeInfo"));
        Player player = new Player("pickaxeinfo.use.toggle", "pickaxeinfo.use.reload");
        Material type = Material.valueOf(args.length > 0 ? args[0] : "DIAMOND_PICKAXE");
        player.setItemInHand(new ItemStack(type));
        server.getOnlinePlayers().add(player);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            ItemStack pickaxe = player.getItemInHand();
            if (line.startsWith("/")) {
                server.dispatchCommand(player, line.substring(1));
            } else if (line.equals("break")) {
                server.getPluginManager().callEvent(new BlockBreakEvent(player));
                // Adds exactly one point of damage for every break, whereas in the game Unbreaking
                // can spare the tool.
                pickaxe.setDurability((short) (pickaxe.getDurability() + 1));
            } else if (line.equals("craft")) {
                Inventory table = new Inventory(InventoryType.WORKBENCH);
                server.getPluginManager().callEvent(new CraftItemEvent(new Recipe(new ItemStack(type)), new InventoryView(table)));
                player.setItemInHand(table.getItem(0));
            } else if (line.equals("anvil") || line.equals("smith")) {
                boolean anvil = line.equals("anvil");
                Inventory table = new Inventory(anvil ? InventoryType.ANVIL : InventoryType.SMITHING);
                ItemStack result = anvil ? pickaxe.clone() : new ItemStack(Material.NETHERITE_PICKAXE);
                result.setDurability(anvil ? 0 : pickaxe.getDurability());
                table.setItem(0, pickaxe);
                table.setItem(1, new ItemStack(anvil ? pickaxe.getType() : Material.NETHERITE_INGOT));
                table.setItem(2, result);
                server.getPluginManager().callEvent(new InventoryClickEvent(new InventoryView(table)));
                player.setItemInHand(table.getItem(2));
            } else if (line.equals("wear")) {
                pickaxe.setDurability(pickaxe.getType().getMaxDurability());
                player.setItemInHand(new ItemStack(Material.AIR));
                server.getPluginManager().callEvent(new PlayerItemBreakEvent(player, pickaxe));
            } else if (line.equals("tick")) {
                server.tick(20);
            }
            print("chat", String.join(" / ", player.messages));
            print("action bar", String.join(" / ", player.actionBar));
            ItemMeta meta = player.getItemInHand().getItemMeta();
            print("held", player.getItemInHand().getType() + ", named " + meta.getDisplayName() + ", lore " + meta.getLore());
            player.messages.clear();
            player.actionBar.clear();
        }
    }

    private static void print(String what, String text) {
        System.out.println(what + ": " + ChatColor.stripColor(text));
    }
}
