/*
 * Stand-in for the game's living entity; the tint sources never read it.
 */
package net.minecraft.world.entity;

public class LivingEntity {}
