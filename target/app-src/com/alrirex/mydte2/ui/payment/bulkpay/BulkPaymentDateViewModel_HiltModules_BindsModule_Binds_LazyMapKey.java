package com.alrirex.mydte2.ui.payment.bulkpay;

/**
 * The class-name string must match the KeyModule key holder and the ViewModel's fully qualified
 * name.
 */
public final class BulkPaymentDateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BulkPaymentDateViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentDateViewModel";
}
