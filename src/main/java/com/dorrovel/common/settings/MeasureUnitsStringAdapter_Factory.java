/*
 * Makes a fresh MeasureUnitsStringAdapter per get call, handing it whatever Context the held
 * provider returns at that moment.
 */
package com.dorrovel.common.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasureUnitsStringAdapter_Factory implements Factory<MeasureUnitsStringAdapter> {
  private final Provider<Context> appContextProvider;

  public MeasureUnitsStringAdapter_Factory(Provider<Context> appContextProvider) {  
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MeasureUnitsStringAdapter get() {  
    // No Context is cached here, so if the provider returns a different Context later, the next
    // adapter receives that one.
    return new MeasureUnitsStringAdapter(appContextProvider.get());
  }

  public static MeasureUnitsStringAdapter_Factory create(Provider<Context> appContextProvider) {  
    return new MeasureUnitsStringAdapter_Factory(appContextProvider);
  }

  public static MeasureUnitsStringAdapter newMeasureUnitsStringAdapter(Context appContext) {  
    return new MeasureUnitsStringAdapter(appContext);
  }
}
