package com.alrirex.mydte.utils;

import java.text.NumberFormat;
import java.util.Locale;

/** Dollar amounts as text and back. */
public class CurrencyUtils {

    /** "$1,234.50" */
    public static String formatDoubleAsCurrency(double amount) {
        return NumberFormat.getCurrencyInstance(Locale.US).format(amount);
    }

    /** "1234.50", the form typed into an amount field. */
    public static String formatDoubleAsCurrencyInput(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** Reads "$1,234.50" or "1234.5"; text without a number gives 0. */
    public static double currencyToDouble(String text) {
        try {
            return Double.parseDouble(text.replaceAll("[^0-9.\\-]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
