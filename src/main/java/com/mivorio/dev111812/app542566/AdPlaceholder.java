/*
 * Empty final class with no members, carrying no state or behaviour.
 */
package com.mivorio.dev111812.app542566;

public final class AdPlaceholder 
{
}
