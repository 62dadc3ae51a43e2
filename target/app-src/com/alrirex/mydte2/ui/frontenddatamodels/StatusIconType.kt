package com.alrirex.mydte2.ui.frontenddatamodels

/**
 * There is no unknown type; unknown and default icons use POWER_ON.
 */
enum class StatusIconType {
    NO_POWER,
    POWER_ON,
    SUCCESS,
    WARNING;



}
