// Stand-in for Minecraft 1.21.1 (host): a level on the server.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(false, dimension); this.server = server; }

    @Override public MinecraftServer getServer() { return server; }
}
