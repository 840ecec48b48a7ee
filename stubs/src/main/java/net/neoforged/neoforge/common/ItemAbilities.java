// Stand-in for NeoForge 21.1: the vanilla tool actions.
package net.neoforged.neoforge.common;

import java.util.Set;

/**
 * NeoForge defines many more abilities than these.
 */
public final class ItemAbilities {
    public static final ItemAbility AXE_DIG = new ItemAbility("axe_dig"), AXE_STRIP = new ItemAbility("axe_strip"),
            AXE_SCRAPE = new ItemAbility("axe_scrape"), AXE_WAX_OFF = new ItemAbility("axe_wax_off");
    public static final Set<ItemAbility> DEFAULT_AXE_ACTIONS = Set.of(AXE_DIG, AXE_STRIP, AXE_SCRAPE, AXE_WAX_OFF);
}
