// Stand-in for Minecraft 1.21.1 (host): groups of equipment slots a modifier applies in.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup { ANY, MAINHAND, OFFHAND, HAND, ARMOR }
