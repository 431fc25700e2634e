/*
 * Stand-in for AndEngine's FillResolutionPolicy: not the engine. The scene would be stretched over the whole screen.
 */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
