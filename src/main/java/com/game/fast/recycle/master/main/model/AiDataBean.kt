/*
 * Gson maps a JSON response object onto these five fields, using the key named in each
 * SerializedName annotation.
 */
package com.game.fast.recycle.master.main.model

import com.google.gson.annotations.SerializedName

data class AiDataBean(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("currentTime")
    val currentTime: Long
)
