// Stand-in for Minecraft 1.21.1 (client): the baker handed to geometry being baked.
package net.minecraft.client.resources.model;

public interface ModelBaker {}
