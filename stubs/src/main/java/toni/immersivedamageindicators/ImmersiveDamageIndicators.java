// Stand-in for Immersive Damage Indicators: the mod class holding each player's last attack swing.
package toni.immersivedamageindicators;

import java.util.*;

public class ImmersiveDamageIndicators {
    public static final Map<UUID, Float> LAST_ATTACK_SWING = new HashMap<>();
}
