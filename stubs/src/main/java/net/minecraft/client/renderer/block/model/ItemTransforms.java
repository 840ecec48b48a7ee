// Stand-in for Minecraft 1.21.1 (client): a model's "display" transforms, kept as read.
package net.minecraft.client.renderer.block.model;

import com.google.gson.JsonObject;

public record ItemTransforms(JsonObject display) {
    public static final ItemTransforms NO_TRANSFORMS = new ItemTransforms(new JsonObject());
}
