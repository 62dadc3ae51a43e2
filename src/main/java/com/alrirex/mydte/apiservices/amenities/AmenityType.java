/*
 * Defines the fixed set of place categories, each with two text forms: a lowercase key from
 * toString and a sentence-case label from typeForDisplay. placeTypeFromString turns either form
 * back into a constant, and getIconRes picks a drawable for a constant.
 */
package com.alrirex.mydte.apiservices.amenities;

import com.alrirex.mydte.R;

import java.util.Locale;

public enum AmenityType {
    PHARMACY,
    GAS_STATION,
    GROCERY_OR_SUPERMARKET,
    POLICE,
    CAFE,
    RESTAURANT,
    HOSPITAL,
    SCHOOL,
    LODGING,
    FIRE_STATION,
    HARDWARE_STORE;

    @Override
    public String toString() {
        // Locale.US keeps the result the same on any device locale, so GAS_STATION always becomes
        // "gas_station".
        return super.toString().toLowerCase(Locale.US);
    }

    public String typeForDisplay() {
        String type = toString().replace("_", " ").toLowerCase(Locale.US);
        // Continuing the example, "gas_station" becomes "gas station" and then "Gas station".
        return type.substring(0, 1).toUpperCase(Locale.US) + type.substring(1);
    }

    /**
     * Returns an AmenityType if value equals toString or typeForDisplay, ignoring case. If no match, null.
     * @param value To be compared to toString and typeForDisplay
     * @return AmenityType or null
     */
    public static AmenityType placeTypeFromString(String value) {
        // The first constant whose key or label matches wins. A null value matches nothing,
        // because equalsIgnoreCase(null) is false, so the method returns null.
        for (AmenityType placeType : values()) {
            if (placeType.toString().equalsIgnoreCase(value)
                    || placeType.typeForDisplay().equalsIgnoreCase(value)) {
                return placeType;
            }
        }
        return null;
    }

    public static int getIconRes(AmenityType type) {
        // The fire station icon is the fallback for a null type and for any type without a case
        // below: GAS_STATION, POLICE, SCHOOL and FIRE_STATION.
        int imageRes = R.drawable.ic_fire_station;

        if (type != null) {
            switch (type) {
                case CAFE:
                    imageRes = R.drawable.ic_cafe;
                    break;

                case GROCERY_OR_SUPERMARKET:
                    imageRes = R.drawable.ic_grocery;
                    break;

                case HOSPITAL:
                    imageRes = R.drawable.ic_hospital;
                    break;

                case LODGING:
                    imageRes = R.drawable.ic_hotel;
                    break;

                // PHARMACY shares the hospital icon.
                case PHARMACY:
                    imageRes = R.drawable.ic_hospital;
                    break;

                case RESTAURANT:
                    imageRes = R.drawable.ic_restaurant;
                    break;

                case HARDWARE_STORE:
                    imageRes = R.drawable.ic_hardware_store;
                    break;

                default:
                    break;
            }
        }

        return imageRes;
    }
}
