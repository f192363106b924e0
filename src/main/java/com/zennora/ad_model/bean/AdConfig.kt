package com.zennora.ad_model.bean

/** Ad config from the app's API: a_800601..a_800610 become AdManager.adSetting1..10 (0 = that ad off). */
data class AdConfig(
    val vpn_control: String? = null,
    val a_800601: String? = null,
    val a_800602: String? = null,
    val a_800603: String? = null,
    val a_800604: String? = null,
    val a_800605: String? = null,
    val a_800606: String? = null,
    val a_800607: String? = null,
    val a_800608: String? = null,
    val a_800609: String? = null,
    val a_800610: String? = null,
)
