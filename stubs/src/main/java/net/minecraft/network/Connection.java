// Stand-in for Minecraft 1.21.1 (host): Connection, a network link.
package net.minecraft.network;

public class Connection {
}
