/*
 * Writes the en_us language entries for the gundustrycore namespace, giving every forging head in
 * ForgingMaterials.ALL a name built from the material's display name and the tool type.
 */
package beltanix.gundustrycore.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class ForgingLanguageProvider extends LanguageProvider {

    public ForgingLanguageProvider(PackOutput output) {
        super(output, "gundustrycore", "en_us");
    }

    @Override
    protected void addTranslations() {
        for (ForgingMaterial material : ForgingMaterials.ALL) {
            // Keys take the form item.gundustrycore.<head id>, so with displayName Forged Copper
            // the axe head reads Forged Copper Axe Head.
            add("item.gundustrycore." + material.pickaxeHead(),
                    material.displayName() + " Pickaxe Head");
            add("item.gundustrycore." + material.axeHead(),
                    material.displayName() + " Axe Head");
            add("item.gundustrycore." + material.swordHead(),
                    material.displayName() + " Sword Head");
            add("item.gundustrycore." + material.shovelHead(),
                    material.displayName() + " Shovel Head");
            add("item.gundustrycore." + material.hoeHead(),
                    material.displayName() + " Hoe Head");
        }
    }
}
