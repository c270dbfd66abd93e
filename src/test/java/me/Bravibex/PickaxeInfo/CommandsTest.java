/*
 * Drives the /pickaxeinfo command through the server loaded by LoadedPlugin and checks the chat
 * lines each sender receives. It covers toggle switching the action-bar info on and off; refusals
 * for a missing permission, an extra argument and the console; reload re-reading an edited
 * config.yml or re-creating a deleted one; and tab completion. Each test starts from a fresh
 * server, data folder and empty Commands.show, so every message list begins empty.
 */
package me.Bravibex.PickaxeInfo;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.junit.Test;

public class CommandsTest extends LoadedPlugin {

    /**
     * Expected chat lines are written with raw '&' codes and passed through colour, so they
     * compare equal to the translated text Commands sends; a change to those message texts must be
     * mirrored here.
     */
    private static final String PREFIX = "&8[&3PickaxeInfo&8] ";
    private static final String UNKNOWN = colour(PREFIX + "&cUnknown command. Use /pickaxeinfo <toggle|reload>.");
    private static final String PERMISSION = colour(PREFIX + "&cYou do not have permission to do that.");
    private static final String RELOADED = colour(PREFIX + "&aconfig.yml reloaded.");

    @Test
    public void enablingWritesConfigAndToggleSwitchesTheInfoOnThenOff() {
        assertTrue(new File(dataFolder.getRoot(), "config.yml").isFile());
        // The first toggle switches the info on and the second switches it off again, so the
        // enabled reply must come before the disabled one in messages.
        server.dispatchCommand(player, "pickaxeinfo toggle");
        server.dispatchCommand(player, "pickaxeinfo toggle");
        assertEquals(asList(colour(PREFIX + "&aPickaxe info enabled."), colour(PREFIX + "&cPickaxe info disabled.")), player.messages);
    }

    @Test
    public void toggleIsRefusedWithoutPermissionWithAnExtraArgumentAndFromTheConsole() {
        // Player holds only the permissions passed to it, so this guest has none and must get the
        // permission reply rather than a toggle.
        Player guest = new Player();
        server.dispatchCommand(guest, "pickaxeinfo toggle");
        // This player may toggle, so the unknown-command reply here comes from the extra argument
        // alone.
        server.dispatchCommand(player, "pickaxeinfo toggle on");
        // The console's refusal goes to the server log, not to its message list, so a handler is
        // attached just around that one command; flush is needed because StreamHandler buffers
        // what it writes.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        server.getLogger().addHandler(handler);
        server.dispatchCommand(server.getConsoleSender(), "pickaxeinfo toggle");
        server.getLogger().removeHandler(handler);
        handler.flush();

        assertEquals(singletonList(PERMISSION), guest.messages);
        assertEquals(singletonList(UNKNOWN), player.messages);
        assertEquals(emptyList(), server.getConsoleSender().messages);
        assertTrue(log.toString().contains("[PickaxeInfo] This command only available for players."));
    }

    @Test
    public void reloadReadsTheEditedFileWithItsDefaultsAndRecreatesADeletedOne() throws IOException {
        Path config = dataFolder.getRoot().toPath().resolve("config.yml");
        // The file now holds a single key, so after reload every other message must still come
        // from the bundled defaults, while toggle shows the edited text.
        Files.write(config, "Messages:\n  info-enabled: '&aInfo on.'\n".getBytes(StandardCharsets.UTF_8));
        server.dispatchCommand(player, "pickaxeinfo reload");
        server.dispatchCommand(player, "pickaxeinfo toggle");
        assertEquals(asList(RELOADED, colour(PREFIX + "&aInfo on.")), player.messages);

        player.messages.clear();
        // With the file gone, reload reports it missing, writes the bundled one back and reloads;
        // these three lines carry their own bracketed prefixes instead of PREFIX, so their order
        // and text are checked literally.
        Files.delete(config);
        server.dispatchCommand(player, "pickaxeinfo reload");
        assertTrue(Files.isRegularFile(config));
        assertEquals(asList(colour("&8[&3?&8] &cConfig.yml could not be found."), colour("&8[&3+&8] &cCreated config.yml"),
                colour("&8[&3?&8] &aconfig.yml reloaded.")), player.messages);

        // A plain CommandSender holds every permission, so the console may reload, and unlike
        // toggle its reply lands in its message list.
        CommandSender console = server.getConsoleSender();
        server.dispatchCommand(console, "pickaxeinfo reload");
        assertEquals(singletonList(RELOADED), console.messages);
        // Permissions are checked per subcommand: holding only the toggle permission is not enough
        // to reload.
        Player guest = new Player("pickaxeinfo.use.toggle");
        server.dispatchCommand(guest, "pickaxeinfo reload");
        assertEquals(singletonList(PERMISSION), guest.messages);
    }

    @Test
    public void noArgumentOrAnUnknownSubcommandIsUnknown() {
        // A bare command and an unrecognised word both get the same unknown-command reply.
        server.dispatchCommand(player, "pickaxeinfo");
        server.dispatchCommand(player, "pickaxeinfo help");
        assertEquals(asList(UNKNOWN, UNKNOWN), player.messages);
    }

    @Test
    public void tabCompletionOffersTheSubcommandsTheSenderMayUseMatchingWhatWasTyped() {
        PluginCommand command = server.getPluginCommand("pickaxeinfo");
        // An empty first word offers both subcommands in alphabetical order; "R" still matches
        // reload, so matching ignores case; a sender with only the toggle permission sees toggle
        // alone; and a second word gets no suggestions.
        assertEquals(asList("reload", "toggle"), command.tabComplete(player, "pickaxeinfo", new String[] {""}));
        assertEquals(singletonList("reload"), command.tabComplete(player, "pickaxeinfo", new String[] {"R"}));
        assertEquals(singletonList("toggle"), command.tabComplete(new Player("pickaxeinfo.use.toggle"), "pickaxeinfo", new String[] {""}));
        assertEquals(emptyList(), command.tabComplete(player, "pickaxeinfo", new String[] {"toggle", ""}));
    }
}
