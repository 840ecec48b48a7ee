// Stand-in for FML (NeoForge 21.1): an extension a mod offers to the loader.
package net.neoforged.fml;

public interface IExtensionPoint {}
