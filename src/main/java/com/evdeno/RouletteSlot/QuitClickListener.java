/*
 * Handles the confirming dialog button by calling QuitDialog.quitGame, which finishes the game's
 * activity; a null handler makes the click do nothing.
 */
package com.evdeno.RouletteSlot;

import android.content.DialogInterface;

final class QuitClickListener implements DialogInterface.OnClickListener {
    private final QuitDialog handler;

    QuitClickListener(final RouletteGame game, QuitDialog handler)
    {
        this.handler = handler;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        if (this.handler != null)
            this.handler.quitGame();
    }
}
