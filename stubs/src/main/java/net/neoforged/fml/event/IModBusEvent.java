// Stand-in for FML (NeoForge 21.1): marks events posted on a mod's own bus.
package net.neoforged.fml.event;

public interface IModBusEvent {}
