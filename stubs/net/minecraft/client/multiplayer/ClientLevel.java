/*
 * Stand-in for the game's client-side world; the tint sources never read it.
 */
package net.minecraft.client.multiplayer;

public class ClientLevel {}
