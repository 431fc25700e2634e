/*
 * Typed front for TextureCache holding plain regions keyed by TextureName and tiled regions keyed
 * by TiledTextureName, each under its constant's name(). Plain and tiled regions go through
 * separate getRegion/putRegion and getTiledRegion/putTiledRegion calls, so a lookup must use the
 * same kind of call that stored the region.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public final class TextureStore extends TextureCache
{
	public final TextureRegion getTexture(TextureName textureName)
	{
		return super.getRegion(textureName.name());
	}

	public final TiledTextureRegion getTiledTexture(TiledTextureName tiledTextureName)
	{
		return super.getTiledRegion(tiledTextureName.name());
	}

	public final void setTexture(TextureName textureName, TextureRegion textureRegion)
	{
		super.putRegion(textureName.name(), textureRegion);
	}

	public final void setTiledTexture(TiledTextureName tiledTextureName, TiledTextureRegion tiledTextureRegion)
	{
		super.putTiledRegion(tiledTextureName.name(), tiledTextureRegion);
	}
	
}
