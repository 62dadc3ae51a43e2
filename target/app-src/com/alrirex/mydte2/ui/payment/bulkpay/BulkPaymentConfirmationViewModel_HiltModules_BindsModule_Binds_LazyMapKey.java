package com.alrirex.mydte2.ui.payment.bulkpay;

/**
 * Same class-name string as the KeyModule key holder, so both map entries share one key.
 */
public final class BulkPaymentConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BulkPaymentConfirmationViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentConfirmationViewModel";
}
