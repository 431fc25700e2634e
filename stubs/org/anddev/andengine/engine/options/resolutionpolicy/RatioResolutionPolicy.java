/*
 * Stand-in for AndEngine's RatioResolutionPolicy: not the engine. The scene would keep its width to height ratio.
 */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
	/**
	 * Both ratios are ignored here, unlike AndEngine.
	 */
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
