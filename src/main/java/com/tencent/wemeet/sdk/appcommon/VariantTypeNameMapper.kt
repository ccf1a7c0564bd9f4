package com.tencent.wemeet.sdk.appcommon

/**
 * Function object form of Variant.typeToString, usable where an (Int) -> CharSequence is expected.
 */
internal object VariantTypeNameMapper : (Int) -> CharSequence {
    override fun invoke(typeName: Int): CharSequence {
        return Variant.typeToString(typeName)
    }

}
