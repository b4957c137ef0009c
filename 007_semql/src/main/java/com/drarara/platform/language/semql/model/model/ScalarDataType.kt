/*
 * Lists the scalar data types of the model as a closed set. Types without parameters are singleton
 * objects, while Decimal, String and Timestamp are data classes that compare equal when their size
 * parameters match.
 */
package com.drarara.platform.language.semql.model.model

sealed interface ScalarDataType {

    object Binary : ScalarDataType

    object Boolean : ScalarDataType

    object Date : ScalarDataType

    data class Decimal(val precision: Int, val scale: Int) : ScalarDataType

    object Integer : ScalarDataType

    object LongInteger : ScalarDataType

    object ByteInteger : ScalarDataType

    data class String(val maxLength: Int) : ScalarDataType

    object UnlimitedString : ScalarDataType

    object ShortInteger : ScalarDataType

    data class Timestamp(val precision: Int) : ScalarDataType

    object UUID : ScalarDataType

}
