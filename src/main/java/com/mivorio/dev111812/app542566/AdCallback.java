package com.mivorio.dev111812.app542566;

/** The common type of the ad listeners. */
public interface AdCallback {
}
