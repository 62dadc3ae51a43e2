/*
 * The three charge categories that DTEBillCharge.getType maps its raw type text onto.
 */
package com.alrirex.mydte.models.payment;

public enum DTEBillCharge$ChargeType {
    ELECTRIC,
    GAS,
    OTHER
}
