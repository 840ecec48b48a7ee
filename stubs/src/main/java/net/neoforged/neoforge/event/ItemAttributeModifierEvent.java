// Stand-in for NeoForge 21.1: lets mods change the attribute modifiers of a stack.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.bus.api.Event;

/**
 * Only replaceModifier is offered here, while NeoForge's event also has addModifier,
 * removeModifier and clearModifiers.
 */
public class ItemAttributeModifierEvent extends Event {
    private final ItemStack stack;
    private final List<ItemAttributeModifiers.Entry> entries;

    public ItemAttributeModifierEvent(ItemStack stack, ItemAttributeModifiers defaults) { this.stack = stack; this.entries = new ArrayList<>(defaults.modifiers()); }

    public ItemStack getItemStack() { return stack; }
    public List<ItemAttributeModifiers.Entry> getModifiers() { return Collections.unmodifiableList(entries); }
    public void replaceModifier(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
        ItemAttributeModifiers.Entry entry = new ItemAttributeModifiers.Entry(attribute, modifier, slot);
        for (int i = 0; i < entries.size(); i++)
            if (entries.get(i).attribute().equals(attribute) && entries.get(i).modifier().id().equals(modifier.id())) { entries.set(i, entry); return; }
        entries.add(entry);
    }
    public ItemAttributeModifiers build() { return new ItemAttributeModifiers(List.copyOf(entries)); }
}
