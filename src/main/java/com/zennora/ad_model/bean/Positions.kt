/*
 * Groups three lists of Position entries with a shared order_config value.
 */
package com.zennora.ad_model.bean

data class Positions(
    val position: List<Position>,
    val gg: List<Position>,
    val fb: List<Position>,
    var order_config: Int
)
