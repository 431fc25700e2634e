/*
 * Timer callback that puts the AnimatedSprite it was given back on tile index 0 each time its
 * timer fires.
 */
package com.evdeno.RouletteSlot;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.AnimatedSprite;

final class SpriteResetCallback implements ITimerCallback {
    private final AnimatedSprite sprite;

    SpriteResetCallback(SlotReel2 reel, AnimatedSprite sprite) { this.sprite = sprite; }
    
    @Override
    public final void onTimePassed(final TimerHandler th) { this.sprite.setCurrentTileIndex(0); }
}
