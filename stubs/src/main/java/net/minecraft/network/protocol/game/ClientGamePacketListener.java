// Stand-in for Minecraft 1.21.1 (host): ClientGamePacketListener, the client's in-game packet handler.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
