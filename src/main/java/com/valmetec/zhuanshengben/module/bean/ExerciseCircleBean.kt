/*
 * Mutable number with two flags; every field defaults to zero or false.
 */
package com.valmetec.zhuanshengben.module.bean

class ExerciseCircleBean(
    var number: Int = 0,
    var isChecked: Boolean = false,
    var isSelecting: Boolean = false
)
