/*
 * Holds one ad placement's settings; the click and show limits default to Int.MAX_VALUE when not
 * supplied.
 */
package com.zennora.ad_model.bean

data class Position(
    val ad_type: Int,
    val adv: String,
    var pos_id: String,
    val ratio: Int,
    val type_ratio: Int,
    var positionId: String,
    var order: Int,
    var order_config: Int,
    var limit_click_count: Int = Int.MAX_VALUE, //限制广告最多点击次数
    var limit_show_count: Int = Int.MAX_VALUE
)
