/*
 * Stand-in for AndEngine's Font: not the engine. A plain holder; nothing in this game loads one.
 */
package org.anddev.andengine.opengl.font;

public class Font {
}
