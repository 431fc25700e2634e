/*
 * Typed front for FontCache: each FontSize is stored and looked up under its name() string, so
 * renaming a constant changes its key.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.opengl.font.Font;

public final class FontStore extends FontCache
{
	public final Font getFont(FontSize fontSize)
	{
		return super.getFont(fontSize.name());
	}

	public final void setFont(FontSize fontSize, Font font)
	{
		super.putFont(fontSize.name(), font);
	}

}
