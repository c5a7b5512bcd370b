/*
 * Holds constants shared across the mod: its identifier string and a log4j logger that tint
 * sources use to report errors.
 */
package me.velteren.tintableFireworkRocket;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class TintableFireworkRocket {

    private TintableFireworkRocket() {}

    public static final String MOD_ID = "tintable-firework-rocket";
    public static final Logger LOGGER = LogManager.getLogger();

}
