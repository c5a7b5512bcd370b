/*
 * Stand-in for the game's fireworks component of a rocket, holding its explosions.
 */
package net.minecraft.world.item.component;

import java.util.List;

public record Fireworks(List<FireworkExplosion> explosions) {}
