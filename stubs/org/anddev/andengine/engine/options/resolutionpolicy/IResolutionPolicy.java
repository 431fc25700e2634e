/*
 * Stand-in for AndEngine's IResolutionPolicy: not the engine. How the scene would be fitted to the screen.
 */
package org.anddev.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
