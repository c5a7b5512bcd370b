/*
 * Adds two tint source codecs to ItemTintSources.ID_MAPPER when its bootstrap method runs, under
 * the ids firework_rocket_main and firework_rocket_fade in the default namespace.
 */
package me.velteren.colortintprovider.mixin;

import me.velteren.tintableFireworkRocket.colorProvider.FireworkRocketFadeTintSource;
import me.velteren.tintableFireworkRocket.colorProvider.FireworkRocketTintSource;

import net.minecraft.client.color.item.ItemTintSources;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemTintSources.class)
public abstract class TintSourceTypesMixin {
    /**
     * Injecting at HEAD puts both entries in place before any of bootstrap's own statements run.
     */
    @Inject(method = "bootstrap", at = @At("HEAD"))
    private static void colorTintProvider$appendSource(CallbackInfo ci) {
        ItemTintSources.ID_MAPPER.put(ResourceLocation.withDefaultNamespace("firework_rocket_main"), FireworkRocketTintSource.CODEC);
        ItemTintSources.ID_MAPPER.put(ResourceLocation.withDefaultNamespace("firework_rocket_fade"), FireworkRocketFadeTintSource.CODEC);
    }
}
