/*
 * Empty abstract base that declares no methods or state for its subclasses.
 */
package com.evdeno.RouletteSlot;

public abstract class IViewRedRun {

}
