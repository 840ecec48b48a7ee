// Stand-in for Minecraft 1.21.1 (client): the rotation state a model is baked in.
package net.minecraft.client.resources.model;

public interface ModelState {}
