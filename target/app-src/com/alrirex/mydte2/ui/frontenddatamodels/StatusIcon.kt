package com.alrirex.mydte2.ui.frontenddatamodels

/**
 * The value strings are mixed-case and differ from the names. POWERUNKNOWN and DEFAULT share the
 * POWER_ON icon type.
 */
enum class StatusIcon(val value: String,val iconType: StatusIconType) {
    POWEROFF(value = "PowerOff",StatusIconType.NO_POWER),
    POWERUNKNOWN(value = "PowerUnknown",StatusIconType.POWER_ON),
    POWERON(value = "PowerOn",StatusIconType.SUCCESS),
    EXCLAMATION(value = "Exclamation",StatusIconType.WARNING),
    DEFAULT(value = "Default",StatusIconType.POWER_ON);

}
