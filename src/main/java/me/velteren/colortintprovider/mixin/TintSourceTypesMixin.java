package me.velteren.colortintprovider.mixin;

import me.velteren.colortintprovider.FireworkRocketFadeTintSource;
import me.velteren.colortintprovider.FireworkRocketTintSource;

import net.minecraft.class_10402;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_10402.class)
public abstract class TintSourceTypesMixin {
    /**
     * Injected at the head, so both codecs are registered before the method's own entries.
     */
    @Inject(method = "method_65394", at = @At("HEAD"))
    private static void colorTintProvider$appendSource(CallbackInfo ci) {
        class_10402.field_55235.method_65325(class_2960.method_60656("firework_rocket_main"), FireworkRocketTintSource.CODEC);
        class_10402.field_55235.method_65325(class_2960.method_60656("firework_rocket_fade"), FireworkRocketFadeTintSource.CODEC);
    }
}
