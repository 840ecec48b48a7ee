// Stand-in for NeoForge 21.1 (client): the block and entity render types of some quads.
package net.neoforged.neoforge.client;

import net.minecraft.client.renderer.RenderType;

public record RenderTypeGroup(RenderType block, RenderType entity) {}
