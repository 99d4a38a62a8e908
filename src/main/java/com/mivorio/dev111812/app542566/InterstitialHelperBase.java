package com.mivorio.dev111812.app542566;

/** Shows one ad network's full-screen ads. */
abstract class InterstitialHelperBase {
}
