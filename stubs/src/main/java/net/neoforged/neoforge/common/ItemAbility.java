// Stand-in for NeoForge 21.1: an action a tool can perform.
package net.neoforged.neoforge.common;

public record ItemAbility(String name) {}
