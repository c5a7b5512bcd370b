/*
 * Stand-in for the game's data component types, holding only the fireworks component.
 */
package net.minecraft.core.component;

import net.minecraft.world.item.component.Fireworks;

public final class DataComponents {

    private DataComponents() {}

    public static final DataComponentType<Fireworks> FIREWORKS = new DataComponentType<>();
}
