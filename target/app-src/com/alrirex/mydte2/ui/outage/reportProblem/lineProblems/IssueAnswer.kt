package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import com.alrirex.mydte2.R

/**
 * legibleStringId is a string resource id, not display text, so it has to be resolved through a
 * Context before it is shown.
 */
enum class IssueAnswer(val legibleStringId: Int) {
    YES(R.string.yes),
    NO(R.string.no),
    DOWN(R.string.down_answer),
    LOW(R.string.low_answer),
    WITHIN_REACH(R.string.within_reach_answer),
    GROUND(R.string.ground_answer),
    ACROSS_ROAD(R.string.across_road_answer),
    METAL_FENCE(R.string.metal_fence_answer),
    VEHICLE(R.string.vehicle_answer),
    ROOF(R.string.roof_answer),
    OTHER(R.string.other),
    POLE(R.string.pole_answer),
    TRANSFORMER(R.string.transformer_answer),
    TREE(R.string.tree_answer),
    METER(R.string.meter_answer),
    BUILDING(R.string.house_building_answer),
    UNKNOWN(R.string.unknown_answer),
    POLE_POLE(R.string.pole_to_pole_list_answer),
    POLE_BUILDING(R.string.pole_to_building_list_answer),
}
