package com.alrirex.mydte2.ui.payment.bulkpay;

/**
 * The class-name string must match the KeyModule key holder and the ViewModel's fully qualified
 * name.
 */
public final class BulkPaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BulkPaymentMethodViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentMethodViewModel";
}
