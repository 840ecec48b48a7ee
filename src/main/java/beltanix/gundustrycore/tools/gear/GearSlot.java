package beltanix.gundustrycore.tools.gear;

/** Which slot a part item fills in a gear assembly: the working head or the handle. */
public enum GearSlot {
    /**
     * Only head entries carry the tool that gets built.
     */
    HEAD,
    HANDLE
}
