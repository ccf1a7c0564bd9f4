package com.tencent.wemeet.sdk.appcommon.pooling

import com.tencent.wemeet.sdk.appcommon.Variant

object SubVariantPool {

    /**
     * Each wrapper kind keeps its own pool of at most 50 entries, separate from the 200-entry
     * inner Variant pool.
     */
    private val mMapPool = CommonObjectPool<Variant.Map>(50)

    private val mListPool = CommonObjectPool<Variant.List>(50)

    private val mPrimitivePool = CommonObjectPool<Variant.Primitive>(50)


    /********************************************************************
     * obtain map
     *
     *********************************************************************/

    /**
     * the Any map pooling element should always donn't care of the inner Any Variant element
     *
     * @param shouldReleasePtr default false
     *
     */
    fun obtainMap(nativePtr: Long, shouldReleasePtr: Boolean = false): Variant.Map {
        // The inner Variant is taken from SimpleVariantPool first, so it is reused even when a new
        // wrapper is built.
        val variant = SimpleVariantPool.obtain(nativePtr, shouldReleasePtr)
        return mMapPool.obtain()?.apply {
            this.variant = variant
        } ?: Variant.Map(variant)
    }

    /**
     * Wraps a Variant the caller already holds; no inner Variant is taken from the pool.
     */
    fun obtainMap(innerVariant: Variant): Variant.Map {
        return mMapPool.obtain()?.apply {
            this.variant = innerVariant
        } ?: Variant.Map(innerVariant)
    }

    fun recycleMap(mapVariant: Variant.Map) {
        // Only the wrapper goes back to the pool; its inner Variant is neither recycled nor
        // cleared here.
        mMapPool.recycle(mapVariant)
    }


    /********************************************************************
     * obtain list
     *
     *********************************************************************/

    /**
     * the Any list pooling element should always donn't care of the inner Any Variant element
     *
     * @param shouldReleasePtr default false
     *
     */
    fun obtainList(nativePtr: Long, shouldReleasePtr: Boolean = false): Variant.List {
        // Same order as for maps: pooled inner Variant first, then a pooled or new List wrapper.
        val variant = SimpleVariantPool.obtain(nativePtr, shouldReleasePtr)
        return mListPool.obtain()?.apply {
            this.variant = variant
        } ?: Variant.List(variant)

    }

    fun obtainList(innerVariant: Variant): Variant.List {
        return mListPool.obtain()?.apply {
            this.variant = innerVariant
        } ?: Variant.List(innerVariant)

    }

    fun recycleList(listVariant: Variant.List) {
        // Recycles the wrapper alone, leaving its inner Variant to the caller.
        mListPool.recycle(listVariant)
    }


    /********************************************************************
     * obtain primitive
     *
     *********************************************************************/

    /**
     * the Any primitive pooling element should always donn't care of the inner Any Variant element
     *
     * @param shouldReleasePtr default false
     *
     */
    fun obtainPrimitive(nativePtr: Long, shouldReleasePtr: Boolean = false): Variant.Primitive {
        // Same order as for maps: pooled inner Variant first, then a pooled or new Primitive
        // wrapper.
        val variant = SimpleVariantPool.obtain(nativePtr, shouldReleasePtr)
        return mPrimitivePool.obtain()?.apply {
            this.variant = variant
        } ?: Variant.Primitive(variant)
    }

    fun obtainPrimitive(innerVariant: Variant): Variant.Primitive {
        return mPrimitivePool.obtain()?.apply {
            this.variant = innerVariant
        } ?: Variant.Primitive(innerVariant)
    }

    fun recyclePrimitive(primitiveVariant: Variant.Primitive) {
        // Recycles the wrapper alone, leaving its inner Variant to the caller.
        mPrimitivePool.recycle(primitiveVariant)
    }

}
