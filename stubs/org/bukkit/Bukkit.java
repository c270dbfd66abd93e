// Stand-in for the Minecraft server's API (Bukkit), for building and testing the plug-in; not the server.
package org.bukkit;

public final class Bukkit {

    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }
}
