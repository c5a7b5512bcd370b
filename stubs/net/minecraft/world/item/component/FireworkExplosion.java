/*
 * Stand-in for the game's firework explosion, holding its main and fade RGB colors.
 */
package net.minecraft.world.item.component;

import it.unimi.dsi.fastutil.ints.IntList;

public record FireworkExplosion(IntList colors, IntList fadeColors) {}
