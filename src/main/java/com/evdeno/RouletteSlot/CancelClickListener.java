/*
 * Handles a dialog button click by asking the QuitDialog to set the return button's color back to
 * white.
 */
package com.evdeno.RouletteSlot;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener
{
    private final QuitDialog handler;

    CancelClickListener(final RouletteGame game, QuitDialog handler)
    {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A null handler turns the click into a no-op.
        if (this.handler != null)
            this.handler.resetColor();
    }
}
