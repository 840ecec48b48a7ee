// Stand-in for NeoForge 21.1: lets mods change entity types' default attributes.
package net.neoforged.neoforge.event.entity;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
    /**
     * This writes at once, while NeoForge applies the changes after the event.
     */
    public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute, double value) { type.getDefaultAttributes().put(attribute, value); }
}
