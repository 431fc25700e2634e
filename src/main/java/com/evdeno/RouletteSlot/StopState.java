/*
 * Empty class; GameState creates one instance and keeps it in stopState.
 */
package com.evdeno.RouletteSlot;

public final class StopState
{
}
