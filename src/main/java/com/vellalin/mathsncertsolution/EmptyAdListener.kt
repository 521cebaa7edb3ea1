/*
 * Receives the ads SDK's initialization-complete callback and ignores the status, so start-up
 * never waits on it.
 */
package com.vellalin.mathsncertsolution

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

internal object EmptyAdListener : OnInitializationCompleteListener {
  override fun onInitializationComplete(initializationStatus: InitializationStatus) = Unit
}
