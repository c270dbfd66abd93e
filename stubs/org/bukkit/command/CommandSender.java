// Stand-in for the Minecraft server's API (Bukkit).
// A sender as such is the console: it holds every permission and keeps the messages it receives.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    public final List<String> messages = new ArrayList<>();

    public void sendMessage(String message) {
        messages.add(message);
    }

    public boolean hasPermission(String name) {
        return true;
    }
}
