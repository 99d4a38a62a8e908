/*
 * Marker interface that takes all of its callbacks from AdCallback unchanged.
 */
package com.mivorio.dev111812.app542566;

public interface AdEventListener extends AdCallback
{
}
