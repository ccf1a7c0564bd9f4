/*
 * Wraps a native variant value, held as a Long reference, so Kotlin code can create it, read it by
 * type, compare it, print it and send it through a Parcel. Map, List and Primitive views sit on
 * top of it. Companion factories allocate native values with the nativeNew* externals and hand out
 * wrappers obtained from SubVariantPool or SimpleVariantPool. Each typed read first checks the
 * native type code and throws ClassCastException on a mismatch. A view holds one Variant and
 * routes its calls through it. Once onBackToPool points a view at NULLPTR, the view's
 * checkASyncCalling and checkValue calls fail with IllegalStateException.
 */
package com.tencent.wemeet.sdk.appcommon

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.tencent.wemeet.sdk.appcommon.jni.NativeObject
import com.tencent.wemeet.sdk.appcommon.jni.NativeObjectFinalizer
import com.tencent.wemeet.sdk.appcommon.pooling.PoolingObject
import com.tencent.wemeet.sdk.appcommon.pooling.SimpleVariantPool
import com.tencent.wemeet.sdk.appcommon.pooling.SubVariantPool
import com.tencent.wemeet.sdk.os.LooperMessageCounter
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * A nativeRef of 0 is the null pointer. shouldReleasePtr marks ownership: release() frees the
 * native value only when the object is owned. The ref, the flag and the shared variantFinalizer
 * are all handed to NativeObject.
 */
class Variant(nativeRef: Long = 0, shouldReleasePtr: Boolean = false) :
    NativeObject(nativeRef, shouldReleasePtr, variantFinalizer), Parcelable, PoolingObject {

    /**
     * This is mutable so that release() can zero it. isNullptr, toString, equals and hashCode all
     * test it against 0 before touching native code.
     */
    internal var nativeRef = nativeRef

    /**
     * Owned variants (shouldReleasePtr true) get ALLOW_ASYNC_CALLING; borrowed ones get a fresh id
     * from LooperMessageCounter. onBackToPool resets this to 0.
     */
    var looperMessageId: Long = if (shouldReleasePtr) ALLOW_ASYNC_CALLING else LooperMessageCounter.getMessageCount()

    /**
     * Set only in wrapAsContainerElement, so it stays null for variants that were not fetched out
     * of a Map or List view.
     */
    private var containerRef: Variant? = null

    /**
     * Naming the companion CREATOR makes it the Parcelable.Creator that Android looks up for this
     * class. It also holds the factories, type codes and conversion helpers.
     */
    companion object CREATOR : Parcelable.Creator<Variant> {

        const val SUB_VARIANT_POOL_SIZE = 50
        const val SIMPLE_VARIANT_POOL_SIZE = 200

        private const val TAG = "Variant"

        /**
         * These codes are what nativeType() returns. writeToParcel writes the code first and
         * createFromParcel switches on it, so the Kotlin values must match the native ones.
         */
        const val TYPE_NULL = 0
        const val TYPE_BOOLEAN = 1
        const val TYPE_STRING = 2
        const val TYPE_INTEGER = 3
        const val TYPE_DOUBLE = 4
        const val TYPE_PTR = 5
        const val TYPE_LIST = 6
        const val TYPE_MAP = 7
        const val TYPE_ANY_SHARED = 8
        const val TYPE_ANY_WEAK = 9

        /**
         * Frees by raw reference through nativeRelease, so it does not need a live Variant
         * instance.
         */
        private val variantFinalizer = object : NativeObjectFinalizer {
            override fun release(nativeRef: Long) {
                nativeRelease(nativeRef)
            }
        }

        /**
         * Owned variants start with this looperMessageId. Borrowed variants take a counter value
         * instead.
         */
        const val ALLOW_ASYNC_CALLING: Long = -1

        /**
         * Holds ref 0 and is marked owned. release() on it skips nativeRelease because the ref is
         * zero. Views are pointed here after recycling, and the checks compare against it by
         * identity.
         */
        val NULLPTR: Variant = Variant(0, true)
        /**
         * One shared empty value, allocated when the companion initializes. empty() allocates a
         * new one on every call.
         */
        val EMPTY: Variant = empty()

        /**
         * Wraps an existing native ref without allocating. The flag goes straight to
         * SimpleVariantPool.obtain; keys() passes true for the list it gets from nativeKeys.
         */
        @JvmStatic
        fun fromNative(nativePtr: Long, isHeapVariant: Boolean): Variant =
            SimpleVariantPool.obtain(nativePtr, isHeapVariant)

        @JvmStatic
        protected external fun nativeNewEmpty(): Long

        @JvmStatic
        protected external fun nativeNewInt(value: Int): Long

        @JvmStatic
        protected external fun nativeNewDouble(value: Double): Long

        @JvmStatic
        protected external fun nativeNewInteger(value: Long): Long

        @JvmStatic
        protected external fun nativeNewString(value: String): Long

        @JvmStatic
        protected external fun nativeNewBoolean(value: Boolean): Long

        @JvmStatic
        protected external fun nativeNewArray(): Long

        @JvmStatic
        protected external fun nativeNewMap(): Long

        @JvmStatic
        protected external fun nativeRelease(nativeRef: Long)

        /**
         * Reads the type code, then the payload in the layout writeToParcel uses. Containers
         * recurse through readParcelable. Example: a list [true, 5] arrives as int 6, int 2, then
         * the parcelables (1, byte 1) and (3, long 5). An unknown code yields a new empty value.
         */
        override fun createFromParcel(parcel: Parcel): Variant {
            val type = parcel.readInt()
            return when (type) {
                TYPE_NULL -> empty()
                // A boolean travels as a byte; any nonzero byte reads as true.
                TYPE_BOOLEAN -> ofBoolean(parcel.readByte().toInt() != 0).variant
                // Integers always travel as 64-bit longs, so they are rebuilt with ofInteger
                // whichever factory made them.
                TYPE_INTEGER -> ofInteger(parcel.readLong()).variant
                TYPE_DOUBLE -> ofDouble(parcel.readDouble()).variant
                // A null string in the parcel makes the !! throw NullPointerException.
                TYPE_STRING -> ofString(parcel.readString()!!).variant
                TYPE_LIST -> {
                    val size = parcel.readInt()
                    val list = newList()
                    for (i in 0 until size) {
                        // Each element goes through readParcelable, which reads a class name and
                        // then calls createFromParcel again. The class loader is the companion's
                        // own.
                        list.add(parcel.readParcelable<Variant>(javaClass.classLoader)!!)
                    }
                    list.variant
                }
                TYPE_MAP -> {
                    val size = parcel.readInt()
                    val map = newMap()
                    for (i in 0 until size) {
                        // Each map entry is a key string followed by its value parcelable, in the
                        // order writeToParcel iterated them.
                        val key = parcel.readString()!!
                        val value = parcel.readParcelable<Variant>(javaClass.classLoader)!!
                        map.set(key, value)
                    }
                    map.variant
                }
                else -> {
                    // Codes such as TYPE_PTR, TYPE_ANY_SHARED or TYPE_ANY_WEAK come back as empty
                    // values, because writeToParcel wrote no payload for them.
                    empty()
                }
            }
        }

        override fun newArray(size: Int): Array<Variant?> =
            arrayOfNulls(size)

        /**
         * Returns a newly allocated, owned native value on every call.
         */
        fun empty(): Variant = Variant(nativeNewEmpty(), true)

        /**
         * String.format uses the default locale, and the result is wrapped as a string Primitive.
         */
        fun format(format: String, vararg args: Any?): Primitive = Variant.ofString(String.format(format, *args))

        /**
         * Each ofX factory allocates a new owned native value with its nativeNewX call, then takes
         * a Primitive view for it from SubVariantPool.
         */
        fun ofBoolean(b: Boolean): Primitive =
            SubVariantPool.obtainPrimitive(nativeNewBoolean(b), true)

        fun ofInt(i: Int): Primitive =
            SubVariantPool.obtainPrimitive(nativeNewInt(i), true)

        /**
         * Use this for 64-bit values; ofInt goes through nativeNewInt instead.
         */
        fun ofInteger(l: Long): Primitive =
            SubVariantPool.obtainPrimitive(nativeNewInteger(l), true)

        fun ofDouble(d: Double): Primitive =
            SubVariantPool.obtainPrimitive(nativeNewDouble(d), true)

        fun ofString(str: String): Primitive =
            SubVariantPool.obtainPrimitive(nativeNewString(str), true)

        fun newList(): List = SubVariantPool.obtainList(nativeNewArray(), true)

        fun newMap(): Map = SubVariantPool.obtainMap(nativeNewMap(), true)

        /**
         * Each ofPair overload builds a one-entry map and picks the matching typed Map.set.
         */
        fun ofPair(key: String, value: Boolean): Map {
            return newMap().apply {
                set(key, value)
            }
        }

        fun ofPair(key: String, value: Long): Map {
            return newMap().apply {
                set(key, value)
            }
        }

        fun ofPair(key: String, value: Int): Map {
            return newMap().apply {
                set(key, value)
            }
        }

        fun ofPair(key: String, value: String): Map {
            return newMap().apply {
                set(key, value)
            }
        }

        /**
         * Every value must be non-null, or the !! throws NullPointerException. Nested Kotlin maps
         * and lists are converted recursively by the private Map.put.
         */
        fun ofMap(map: kotlin.collections.Map<String, *>): Map {
            return newMap().apply {
                map.forEach {
                    put(
                        anyKey = it.key,
                        value = it.value!!
                    )
                }
            }
        }

        fun ofMap(vararg pairs: Pair<String, *>): Map {
            return newMap().apply {
                pairs.forEach {
                    put(
                        anyKey = it.first,
                        value = it.second!!
                    )
                }
            }
        }

        /**
         * Long keys are stored as decimal strings by put. For example, 42L becomes "42", and
         * get(42L) later finds it through the same conversion.
         */
        fun ofLongMap(map: kotlin.collections.Map<Long, *>): Map {
            return newMap().apply {
                map.forEach {
                    put(
                        anyKey = it.key,
                        value = it.value!!
                    )
                }
            }
        }

        fun ofLongMap(vararg pairs: Pair<Long, *>): Map {
            return newMap().apply {
                pairs.forEach {
                    put(
                        anyKey = it.first,
                        value = it.second!!
                    )
                }
            }
        }

        /**
         * Identical to newMap(); kept as an ofMap overload with no arguments.
         */
        fun ofMap(): Map = newMap()

        /**
         * Null elements throw NullPointerException. Nested Kotlin collections become nested native
         * lists and maps.
         */
        fun ofList(list: kotlin.collections.List<*>): List = newList().apply {
            list.forEach {
                this.put(it!!)
            }
        }

        /**
         * Accepts only Boolean, Int, Long, Double, String, Kotlin Map and Kotlin List at the top
         * level. A Float, a Variant or a view falls to the else branch and throws. The Map cast is
         * unchecked, so non-String keys surface later as IllegalArgumentException from put.
         */
        fun ofAny(any: Any): Variant {
            val subclass: VariantSubclass = when (any) {
                is Boolean -> Variant.ofBoolean(any)
                is Int -> Variant.ofInt(any)
                is Long -> Variant.ofInteger(any)
                is Double -> Variant.ofDouble(any)
                is String -> Variant.ofString(any)
                is kotlin.collections.Map<*, *> -> Variant.ofMap(any as kotlin.collections.Map<String, *>)
                is kotlin.collections.List<*> -> Variant.ofList(any)
                else -> throw IllegalArgumentException("Cannot convert to variant: $any")
            }
            return subclass.variant
        }

        /**
         * Keys must be String or Long, and a Long is turned into its decimal string. Each value is
         * dispatched to the matching typed set. Nested Kotlin collections are converted first, and
         * Variant values or views are stored through their underlying Variant.
         */
        private fun Map.put(
            anyKey: Any,
            value: Any
        ) {
            when (anyKey) {
                is String, is Long -> {
                    val k = anyKey.toString()
                    // Variant.List implements MutableList, so its branch must come before the
                    // kotlin.collections.List branch. If it came after, a List view would be
                    // rebuilt element by element through ofList instead of being stored as is.
                    when (value) {
                        is Boolean -> {
                            set(k, value)
                        }
                        is Int -> {
                            set(k, value)
                        }
                        is Double -> {
                            set(k, value)
                        }
                        is Long -> {
                            set(k, value)
                        }
                        is String -> {
                            set(k, value)
                        }
                        is Map -> {
                            set(k, value)
                        }
                        is kotlin.collections.Map<*, *> -> {
                            set(k, ofMap(value as kotlin.collections.Map<String, *>))
                        }
                        is List -> {
                            set(k, value)
                        }
                        is kotlin.collections.List<*> -> {
                            set(k, Variant.ofList(value))
                        }
                        is Variant -> {
                            set(k, value)
                        }
                        is VariantSubclass -> {
                            set(k, value.variant)
                        }
                        else -> throw IllegalArgumentException("Cannot put type ${value::class.java} into Variant")
                    }
                }
                else -> {
                    // Other key types throw. For example, ofMap(mapOf(1 to "x")) gets past the
                    // unchecked cast but fails here with key class Integer.
                    throw IllegalArgumentException("key class: ${anyKey::class.java} is not allowed")
                }
            }
        }

        /**
         * No branch is dedicated to Variant.List, so a List view matches kotlin.collections.List
         * and is copied into a new list through ofList.
         */
        private fun List.put(value: Any) {
            when (value) {
                is Boolean -> this.add(value)
                is Int -> this.add(value)
                is Double -> this.add(value)
                is Long -> this.add(value)
                is String -> this.add(value)
                is kotlin.collections.List<*> -> this.add(ofList(value))
                is kotlin.collections.Map<*, *> -> {
                    this.add(ofMap(value as kotlin.collections.Map<String, *>))
                }
                is Variant -> this.add(value)
                is VariantSubclass -> this.add(value.variant)
                else -> throw IllegalArgumentException("Cannot put type ${value::class.java} into Variant")
            }
        }

        /**
         * Used only to build readable ClassCastException messages.
         */
        private val TYPE_NAMES: kotlin.collections.Map<Int, String> = mapOf(
            TYPE_NULL to "TYPE_NULL",
            TYPE_BOOLEAN to "TYPE_BOOLEAN",
            TYPE_STRING to "TYPE_STRING",
            TYPE_INTEGER to "TYPE_INTEGER",
            TYPE_DOUBLE to "TYPE_DOUBLE",
            TYPE_PTR to "TYPE_PTR",
            TYPE_LIST to "TYPE_LIST",
            TYPE_MAP to "TYPE_MAP",
            TYPE_ANY_SHARED to "TYPE_ANY_SHARED",
            TYPE_ANY_WEAK to "TYPE_ANY_WEAK"
        )

        /**
         * Kept at runtime; marks nativeType as returning one of the TYPE_* codes.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class VariantType

        /**
         * Codes missing from the table print raw. For example, 12 prints as "TYPE[12]".
         */
        private fun typeToString(type: Int): String = TYPE_NAMES[type] ?: "TYPE[$type]"

        /**
         * The Variant overload runs the action directly with no check. The view overload below
         * adds the NULLPTR check before delegating here.
         */
        private inline fun <R> Variant.checkASyncCalling(action: Variant.() -> R): R {
            return action()
        }

        private inline fun <V : VariantSubclass, R> V.checkASyncCalling(action: V.() -> R): R {
            // This is an identity check against the shared NULLPTR that onBackToPool assigns. A
            // Variant whose ref was only zeroed by release() passes it.
            check(variant !== NULLPTR) {
                "the current variant is nullPtr, did you touch the object after its recycle?"
            }
            val subclass = this
            return variant.checkASyncCalling { subclass.action() }
        }

        /**
         * Performs the same NULLPTR check as checkASyncCalling but runs the action without going
         * through the Variant overload.
         */
        private inline fun <V : VariantSubclass, R> V.checkValue(action: V.() -> R): R {
            check(variant !== NULLPTR) {
                "the current variant is nullPtr, did you touch the object after its recycle?"
            }
            return action()
        }

        /**
         * Stores the underlying Variant as a Parcelable, so the extra is written with
         * writeToParcel. Returns the Intent so calls can be chained.
         */
        fun Intent.putExtra(key: String, value: VariantSubclass): Intent {
            putExtra(key, value.variant)
            return this
        }
    }

    /**
     * The instance externals take no ref argument and act through this object. This one returns
     * one of the TYPE_* codes.
     */
    @VariantType
    protected external fun nativeType(): Int
    protected external fun nativeAsInt(): Int
    protected external fun nativeAsDouble(): Double
    protected external fun nativeAsInteger(): Long
    protected external fun nativeAsString(): String
    protected external fun nativeAsBoolean(): Boolean
    /**
     * Returns a new native ref holding the key list. keys() wraps it as owned.
     */
    protected external fun nativeKeys(): Long
    protected external fun nativeCopy(): Long
    protected external fun nativeHas(key: String): Boolean
    protected external fun nativeEquals(other: Long): Boolean
    protected external fun nativeEmpty(): Boolean
    protected external fun nativeSize(): Int
    protected external fun nativeClear()
    protected external fun nativeGetInt(key: String): Int
    protected external fun nativeGetDouble(key: String): Double
    protected external fun nativeGetInteger(key: String): Long
    protected external fun nativeGetString(key: String): String
    protected external fun nativeGetPointer(key: String): Long
    protected external fun nativeGetBoolean(key: String): Boolean
    protected external fun nativeGetObject(key: String): Any?
    protected external fun nativeGetAt(index: Int): Variant
    protected external fun nativeSetInt(key: String, value: Int)
    protected external fun nativeSetDouble(key: String, value: Double)
    protected external fun nativeSetInteger(key: String, value: Long)
    protected external fun nativeSetString(key: String, value: String)
    protected external fun nativeSetBoolean(key: String, value: Boolean)
    protected external fun nativeAddInt(value: Int)
    protected external fun nativeAddDouble(value: Double)
    protected external fun nativeAddInteger(value: Long)
    protected external fun nativeAddString(value: String)
    protected external fun nativeAddBoolean(value: Boolean)
    protected external fun nativeAddVariant(data: Variant)
    protected external fun nativeAddVariantList(data: Variant)
    protected external fun nativeGet(key: String): Variant
    protected external fun nativeSet(key: String, data: Variant)
    /**
     * Takes the element's raw ref rather than the Variant object, unlike nativeSet and
     * nativeAddVariant.
     */
    protected external fun nativeSetAt(index: Int, variantNativeRef: Long)
    protected external fun nativeAssign(other: Long)
    protected external fun nativeDumpAsByteArray(): ByteArray
    protected external fun nativeDumpAsByteArrayWithout(keywords: Array<out String>): ByteArray
    protected external fun nativeStringAt(index: Int): String
    protected external fun nativeIntAt(index: Int): Int
    protected external fun nativeDoubleAt(index: Int): Double
    protected external fun nativeIntegerAt(index: Int): Long
    protected external fun nativeBooleanAt(index: Int): Boolean
    /**
     * The Idl getters take a numeric key directly instead of its string form.
     */
    protected external fun nativeGetIntIdl(key: Long): Int
    protected external fun nativeGetBooleanIdl(key: Long): Boolean
    protected external fun nativeGetStringIdl(key: Long): String
    protected external fun nativeAsPointer(): Long
    protected external fun nativeAsObject(): Any?

    fun asBoolean(): Boolean {
        // The check must match exactly, and a mismatch throws ClassCastException before any native
        // read happens.
        assertType(TYPE_BOOLEAN)
        return nativeAsBoolean()
    }

    fun asInt(): Int {
        // asInt and asInteger both accept only TYPE_INTEGER, the single integer code, and read it
        // through different natives.
        assertTypes(TYPE_INTEGER)
        return nativeAsInt()
    }

    fun asInteger(): Long {
        assertTypes(TYPE_INTEGER)
        return nativeAsInteger()
    }

    fun asDouble(): Double {
        assertType(TYPE_DOUBLE)
        return nativeAsDouble()
    }

    fun asString(): String {
        assertType(TYPE_STRING)
        return nativeAsString()
    }

    /**
     * Returns 0 once release() has run.
     */
    fun nativePtr(): Long {
        return this.nativeRef
    }

    /**
     * Example message: "type TYPE_STRING cannot be cast to TYPE_BOOLEAN".
     */
    private fun assertType(type: Int) {
        val current = type()
        if (type != current) {
            throw ClassCastException("type ${typeToString(current)} cannot be cast to ${typeToString(type)}")
        }
    }

    /**
     * allowNullptr skips the check only when the ref is 0. Otherwise the current code must appear
     * in types, in any order. Example: asMap on a list throws "type TYPE_LIST cannot be cast to
     * TYPE_MAP, TYPE_NULL".
     */
    private fun assertTypes(vararg types: Int, allowNullptr: Boolean = false) {
        if (!allowNullptr || this.nativeRef != 0L) {
            val current = type()
            if (types.find { it == current } == null) {
                throw ClassCastException("type ${typeToString(current)} cannot be cast to ${types.joinToString(", ") { typeToString(it) }}")
            }
        }
    }

    /**
     * Accepts the four scalar codes or a zero ref. The view wraps this same Variant, not a copy.
     */
    fun asPrimitive(): Primitive {
        assertTypes(TYPE_STRING, TYPE_BOOLEAN, TYPE_DOUBLE, TYPE_INTEGER, allowNullptr = true)
        return SubVariantPool.obtainPrimitive(this)
    }

    /**
     * TYPE_NULL is accepted so that unset values can be viewed as maps. Map.getOrNull and
     * List.size then treat them as empty through isValid.
     */
    fun asMap(): Map {
        assertTypes(TYPE_MAP, TYPE_NULL, allowNullptr = true)
        return SubVariantPool.obtainMap(this)
    }

    fun asList(): List {
        assertTypes(TYPE_LIST, TYPE_NULL, allowNullptr = true)
        return SubVariantPool.obtainList(this)
    }

    fun asPointer(): Long {
        assertTypes(TYPE_PTR)
        return nativeAsPointer()
    }

    /**
     * Only the shared kind is accepted; a TYPE_ANY_WEAK value throws ClassCastException.
     */
    fun asObject(): Any? {
        assertTypes(TYPE_ANY_SHARED)
        return nativeAsObject()
    }

    /**
     * Frees the native value only when it is owned and the ref is nonzero, then lets NativeObject
     * run its own release. A second call does no native work.
     */
    override fun release() {
        if (shouldRelease && this.nativeRef != 0L) {
            nativeRelease(this.nativeRef)
            super.release()
        }
        // The ref is zeroed even for borrowed variants, so every wrapper reads as a null pointer
        // after release.
        this.nativeRef = 0
    }

    /**
     * Releases first, then resets looperMessageId to 0 before the object is reused.
     */
    override fun onBackToPool() {
        release()
        looperMessageId = 0
    }

    /**
     * The zero-ref test comes first, so nativeType is never called on ref 0 here.
     */
    val isValid: Boolean
        get() = this.nativeRef != 0L && nativeType() != TYPE_NULL

    val isNullptr: Boolean
        get() = this.nativeRef == 0L

    /**
     * Unlike isValid, this does not guard against a zero ref.
     */
    fun type(): Int {
        return nativeType()
    }

    /**
     * nativeCopy returns a new ref. It is wrapped as owned, so the copy is freed independently of
     * this variant.
     */
    fun copy(): Variant {
        val copied = nativeCopy()
        return SimpleVariantPool.obtain(copied, true)
    }

    // The element keeps a reference to its container so the container outlives it.
    private fun wrapAsContainerElement(elementGetter: () -> Variant): Variant {
        val element = elementGetter()
        element.containerRef = this
        return element
    }

    /**
     * A zero ref prints Object.toString plus "[nullptr]". Otherwise the native dump bytes are
     * decoded as UTF-8.
     */
    override fun toString(): String = when {
        nativeRef == 0L -> super.toString() + "[nullptr]"
        else -> this.nativeDumpAsByteArray().decodeToString()
    }

    /**
     * The keywords go to the native dump. A zero ref falls back to toString.
     */
    fun toStringWithout(vararg sensitiveKeywords: String): String = when {
        nativeRef == 0L -> toString()
        else -> this.nativeDumpAsByteArrayWithout(sensitiveKeywords).decodeToString()
    }

    /**
     * Both sides must be exactly Variant. Identical refs, including two zero refs, are equal, and
     * a single zero ref is never equal to a live one. Every other pair is compared natively.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Variant

        return when {
            nativeRef == other.nativeRef -> true
            nativeRef == 0L || other.nativeRef == 0L -> false
            else -> {
                this.nativeEquals(other.nativeRef)
            }
        }
    }

    /**
     * The hash is just the type code, or 0 for a zero ref. Many unequal values therefore collide;
     * for example, every string hashes to 2.
     */
    override fun hashCode(): Int {
        return if (nativeRef == 0L) 0 else nativeType()
    }

    override fun describeContents(): Int = 0
    /**
     * Writes the type code, then a payload that depends on the type. Containers recurse through
     * writeParcelable, which prefixes each element with its class name for readParcelable. Pointer
     * and any-object types write only the code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val type = type()
        parcel.writeInt(type)
        when (type) {
            TYPE_NULL -> empty()
            TYPE_BOOLEAN -> parcel.writeByte(if (asBoolean()) 1 else 0)
            // Always writes 64 bits, matching createFromParcel's readLong.
            TYPE_INTEGER -> parcel.writeLong(asInteger())
            TYPE_DOUBLE -> parcel.writeDouble(asDouble())
            TYPE_STRING -> parcel.writeString(asString())
            TYPE_LIST -> {
                val list = asList()
                parcel.writeInt(list.size)
                list.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
            TYPE_MAP -> {
                val map = asMap()
                // The count must equal the number of entries iterated, because createFromParcel
                // reads exactly that many key and value pairs.
                parcel.writeInt(map.size())
                map.forEach {
                    parcel.writeString(it.key)
                    parcel.writeParcelable(it.value, flags)
                }
            }
            else -> {
                empty()
            }
        }
    }

    /**
     * Example: a string "a" gives {"type"=2, "value"="a"}. Types that unwrap rejects throw here
     * too.
     */
    fun toRemoteMap(): kotlin.collections.Map<String, Any?> {
        val type = type()
        return hashMapOf(
            "type" to type,
            "value" to unwrap()
        )
    }

    /**
     * Converts recursively to plain Kotlin values: null, Boolean, Long (never Int), Double,
     * String, HashMap, List, or the Long pointer for TYPE_PTR. The any-object types throw
     * IllegalArgumentException. Example: {"n":[1,2]} becomes a HashMap with "n" mapped to [1L,
     * 2L].
     */
    fun unwrap(): Any? {
        return when (type()) {
            TYPE_NULL -> null
            TYPE_BOOLEAN -> asBoolean()
            TYPE_INTEGER -> asInteger()
            TYPE_DOUBLE -> asDouble()
            TYPE_STRING -> asString()
            TYPE_MAP -> {
                val map = HashMap<String, Any?>()
                for (entry in asMap()) {
                    map[entry.key] = entry.value.unwrap()
                }
                map
            }
            TYPE_LIST -> {
                // The index is ignored; the result is a read-only Kotlin list of unwrapped
                // elements.
                asList().mapIndexed { _, element ->
                    element.unwrap()
                }
            }
            TYPE_PTR -> asPointer()
            else -> throw IllegalArgumentException()
        }
    }

    fun assign(anOther: Variant) {
        this.nativeAssign(anOther.nativeRef)
    }

    /**
     * A map view in which most members run through checkASyncCalling, so they fail once the view
     * holds NULLPTR. hashCode reads the constructor's v, while other members read variant, which
     * onBackToPool replaces.
     */
    class Map(private val v: Variant) : VariantSubclass(v), Iterable<VariantMapIterator.MapEntry> {

        /**
         * Each call makes a VariantMapIterator with its own key snapshot.
         */
        override fun iterator(): Iterator<VariantMapIterator.MapEntry> = checkASyncCalling {
            VariantMapIterator(this)
        }

        operator fun set(key: String, value: Variant) = checkASyncCalling {
            variant.nativeSet(key, value)
        }

        operator fun set(key: String, value: Int) = checkASyncCalling {
            variant.nativeSetInt(key, value)
        }

        /**
         * A Long key is stored as its decimal string, so set(7L, 1) writes key "7".
         */
        operator fun set(key: Long, value: Int) = checkASyncCalling {
            set(key.toString(), value)
        }

        operator fun set(key: String, value: Boolean) = checkASyncCalling {
            variant.nativeSetBoolean(key, value)
        }

        /**
         * Unlike the other Long-key setters, this one calls nativeSetBoolean directly with the
         * string form of the key.
         */
        operator fun set(key: Long, value: Boolean) = checkASyncCalling {
            variant.nativeSetBoolean(key.toString(), value)
        }

        operator fun set(key: String, value: Long) = checkASyncCalling {
            variant.nativeSetInteger(key, value)
        }

        operator fun set(key: Long, value: Long) = checkASyncCalling {
            set(key.toString(), value)
        }

        operator fun set(key: String, value: Double) = checkASyncCalling {
            variant.nativeSetDouble(key, value)
        }

        operator fun set(key: String, value: String) = checkASyncCalling {
            variant.nativeSetString(key, value)
        }

        operator fun set(key: Long, value: String) = checkASyncCalling {
            set(key.toString(), value)
        }

        operator fun set(key: Long, value: Variant) = checkASyncCalling {
            set(key.toString(), value)
        }

        /**
         * Map and List values are stored through their underlying Variant.
         */
        operator fun set(key: String, value: Map) = checkASyncCalling {
            set(
                key = key,
                value = value.variant
            )
        }

        operator fun set(key: String, value: List) = checkASyncCalling {
            set(
                key = key,
                value = value.variant
            )
        }

        operator fun set(key: Long, value: List) = checkASyncCalling {
            set(key.toString(), value)
        }

        fun getInt(key: String): Int = checkASyncCalling {
            variant.nativeGetInt(key)
        }

        fun getInt(key: Long): Int = checkASyncCalling {
            getInt(key.toString())
        }

        /**
         * This converts the key to a string, whereas getString(Long) and getBoolean(Long) pass the
         * number to the Idl natives.
         */
        fun getInteger(key: Long): Long = checkASyncCalling {
            variant.nativeGetInteger(key.toString())
        }

        fun getInteger(key: String): Long = checkASyncCalling {
            variant.nativeGetInteger(key)
        }

        fun getString(key: String): String = checkASyncCalling {
            variant.nativeGetString(key)
        }

        fun getString(key: Long): String = checkASyncCalling {
            variant.nativeGetStringIdl(key)
        }

        fun getDouble(key: String): Double = checkASyncCalling {
            variant.nativeGetDouble(key)
        }

        fun getBoolean(key: String): Boolean = checkASyncCalling {
            variant.nativeGetBoolean(key)
        }

        fun getBoolean(key: Long): Boolean = checkASyncCalling {
            variant.nativeGetBooleanIdl(key)
        }

        fun getPointer(key: String): Long = checkASyncCalling {
            variant.nativeGetPointer(key)
        }

        fun getObject(key: String): Any? = checkASyncCalling {
            variant.nativeGetObject(key)
        }

        /**
         * Returns null when the key is absent or the value is invalid. Otherwise asMap throws
         * ClassCastException for a value that is neither a map nor TYPE_NULL.
         */
        fun getMap(key: String): Map? = checkASyncCalling {
            getOrNull(key)?.asMap()
        }

        /**
         * Tests in order that the map is valid, the map is not empty, and the key exists; only
         * then does it fetch the value. A present key holding TYPE_NULL still yields null because
         * of takeIf.
         */
        fun getOrNull(key: String): Variant? = checkASyncCalling {
            if (variant.isValid && !variant.nativeEmpty() && variant.nativeHas(key)) {
                get(key).takeIf { it.isValid }
            } else {
                null
            }
        }

        /**
         * Unlike most members, this skips the NULLPTR check. The fetched element records this
         * map's variant as its container.
         */
        operator fun get(key: String): Variant = variant.wrapAsContainerElement {
            variant.nativeGet(key)
        }

        operator fun get(key: Long): Variant = get(key.toString())

        fun has(key: String): Boolean = checkASyncCalling {
            variant.nativeHas(key)
        }

        fun has(key: Long): Boolean = checkASyncCalling {
            variant.nativeHas(key.toString())
        }

        /**
         * nativeKeys yields a new list ref that is wrapped as owned. VariantMapIterator releases
         * its copy after reading the last key.
         */
        fun keys(): List = checkASyncCalling {
            fromNative(
                variant.nativeKeys(),
                true
            ).asList()
        }

        fun clear() = checkASyncCalling {
            variant.nativeClear()
        }

        fun size(): Int = checkASyncCalling {
            variant.nativeSize()
        }

        val isEmpty: Boolean get() = this.size() == 0
        val isNotEmpty: Boolean get() = this.size() != 0

        /**
         * Built directly with the constructor, not through SubVariantPool as List.copy is.
         */
        fun copy(): Map = Map(variant.copy())

        /**
         * Iterates other and stores each value under its key in this map through set(String,
         * Variant).
         */
        fun putAll(other: Map) {
            other.forEach {
                set(it.key, it.value)
            }
        }

        override fun toString(): kotlin.String = variant.toString()
        fun toStringWithout(vararg sensitiveKeywords: String): kotlin.String = variant.toStringWithout(*sensitiveKeywords)

        /**
         * Equality is decided by the underlying Variant.equals, including its native comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Map

            return variant == other.variant
        }

        override fun hashCode(): Int {
            return v.hashCode()
        }

        /**
         * Converts each entry by its value's type. Booleans, integers (as longs), doubles and
         * strings map directly, and nested maps become nested Bundles. Lists go in with
         * putStringArrayList, and any other type throws UnsupportedOperationException.
         */
        fun toBundle(): Bundle {
            val bundle = Bundle()
            this.forEach {
                val key = it.key
                val value = it.value
                val valueType = value.type()
                when (valueType) {
                    // TYPE_NULL values produce no bundle entry at all.
                    TYPE_NULL -> {
                    }
                    TYPE_BOOLEAN -> {
                        bundle.putBoolean(key, value.asBoolean())
                    }
                    TYPE_INTEGER -> {
                        bundle.putLong(key, value.asInteger())
                    }
                    TYPE_DOUBLE -> {
                        bundle.putDouble(key, value.asDouble())
                    }
                    TYPE_STRING -> {
                        bundle.putString(key, value.asString())
                    }
                    TYPE_MAP -> {
                        bundle.putBundle(key, value.asMap().toBundle())
                    }
                    TYPE_LIST -> {
                        val list = value.asList()
                        // An empty list still gets a key, holding an empty ArrayList.
                        if (list.size == 0) {
                            bundle.putStringArrayList(
                                key,
                                arrayListOf()
                            )
                        } else {
                            // The first element's type decides how every element is read. A mixed
                            // list such as ["a", 1] throws ClassCastException at the 1, and nested
                            // list or map elements are added as Variant copies.
                            val elementType = list[0].type()
                            val valueList = arrayListOf<Any?>()
                            list.forEach {
                                when (elementType) {
                                    TYPE_NULL -> valueList.add(null)
                                    TYPE_BOOLEAN -> valueList.add(it.asBoolean())
                                    TYPE_INTEGER -> valueList.add(it.asInteger())
                                    TYPE_DOUBLE -> valueList.add(it.asDouble())
                                    TYPE_STRING -> valueList.add(it.asString())
                                    TYPE_LIST -> valueList.add(it.copy())
                                    TYPE_MAP -> valueList.add(it.copy())
                                }
                            }
                            bundle.putStringArrayList(
                                key,
                                valueList as ArrayList<String>
                            )
                        }
                    }
                    else -> {
                        throw UnsupportedOperationException("unsupported type: key = $key, value type = ${value.type()}, this = $this")
                    }
                }
            }
            return bundle
        }

        /**
         * Same result as unwrap on a map, but it iterates this view directly.
         */
        fun toJavaMap(): kotlin.collections.Map<String, Any?> {
            val map = HashMap<String, Any?>()
            for (entry in this) {
                map[entry.key] = entry.value.unwrap()
            }
            return map
        }
    }

    /**
     * A MutableList view over a native list. Reads, appends, set, clear, addAll, iteration and
     * subList go to native code; the remaining MutableList members throw
     * UnsupportedOperationException.
     */
    class List(v: Variant) : VariantSubclass(v), MutableList<Variant> {

        /**
         * Reports 0 for a zero ref or a TYPE_NULL value, so a list viewed over TYPE_NULL iterates
         * as empty.
         */
        override val size: Int
            get() = checkASyncCalling {
                if (variant.isValid) variant.nativeSize() else 0
            }

        override fun iterator(): MutableIterator<Variant> = checkASyncCalling {
            VariantListIterator(this)
        }

        /**
         * Always returns true, as MutableList.add requires for a list that accepted the element.
         */
        override fun add(element: Variant): Boolean = checkASyncCalling {
            variant.nativeAddVariant(element)
            true
        }

        fun add(value: Map) = checkASyncCalling {
            variant.nativeAddVariant(value.variant)
        }

        fun add(value: List) = checkASyncCalling {
            variant.nativeAddVariant(value.variant)
        }

        fun add(value: Boolean) = checkASyncCalling {
            variant.nativeAddBoolean(value)
        }

        fun add(value: Int) = checkASyncCalling {
            variant.nativeAddInt(value)
        }

        fun add(value: Long) = checkASyncCalling {
            variant.nativeAddInteger(value)
        }

        fun add(value: Double) = checkASyncCalling {
            variant.nativeAddDouble(value)
        }

        fun add(value: String) = checkASyncCalling {
            variant.nativeAddString(value)
        }

        /**
         * Index bounds are left to the native side. The element records this list's variant as its
         * container.
         */
        override fun get(index: Int): Variant = variant.wrapAsContainerElement {
            variant.nativeGetAt(index)
        }

        fun sizeDeprecated(): Int = size
        override fun clear() = checkASyncCalling {
            variant.nativeClear()
        }

        /**
         * Reads size once, so an empty list gives an empty range.
         */
        val indices: IntRange get() = 0 until size

        override fun isEmpty(): Boolean = size == 0
        val isNotEmpty: Boolean get() = size != 0

        /**
         * Shadows Iterable.map and views each element as a Map. A string element, for example,
         * throws ClassCastException.
         */
        fun <R> map(transform: (Map) -> R): kotlin.collections.List<R> {
            val destination = ArrayList<R>(size)
            for (item in this@List) {
                destination.add(transform(item.asMap()))
            }
            return destination
        }

        fun copy(): List = checkValue {
            SubVariantPool.obtainList(variant.copy())
        }

        override fun toString(): kotlin.String = variant.toString()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as List

            return variant == other.variant
        }

        override fun hashCode(): Int {
            return variant.hashCode()
        }

        /**
         * Another List view is appended with a single native call; other collections go through
         * add one by one. Returns true even for an empty input.
         */
        override fun addAll(elements: Collection<Variant>): Boolean = checkASyncCalling {
            if (elements is List) {
                variant.nativeAddVariantList(elements.variant)
            } else {
                for (element in elements) {
                    add(element)
                }
            }
            true
        }

        /**
         * Builds a new owned list, not a live view. Bounds follow the usual subList rule: with
         * size 5, (1, 3) copies elements 1 and 2, while (3, 1) or (0, 6) throws.
         */
        override fun subList(fromIndex: Int, toIndex: Int): List {
            val list = variant.asList()
            if (fromIndex < 0 || toIndex > list.sizeDeprecated() || fromIndex > toIndex) {
                throw IndexOutOfBoundsException("index exception, fromIndex : $fromIndex, toIndex : $toIndex, total size : ${list.sizeDeprecated()}")
            }
            return newList().apply {
                for (i in fromIndex until toIndex) {
                    this.add(list[i])
                }
            }
        }

        /**
         * Same bounds and copying as subList, but a bad range logs an error and returns null
         * instead of throwing.
         */
        fun subListOrNull(fromIndex: Int, toIndex: Int): List? {
            val list = variant.asList()
            return if (fromIndex < 0 || toIndex > list.sizeDeprecated() || fromIndex > toIndex) {
                LoggerHolder.log(
                    LogTag.LEVEL_ERROR,
                    LogTag.DEFAULT.name,
                    "index exception, fromIndex : $fromIndex, toIndex : $toIndex, total size : ${list.sizeDeprecated()}",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                null
            } else {
                newList().apply {
                    for (i in fromIndex until toIndex) {
                        this.add(list[i])
                    }
                }
            }
        }

        /**
         * The old element is copied before the overwrite, so the returned value outlives the
         * native replacement. The new element is passed by raw ref.
         */
        override fun set(index: Int, element: Variant): Variant = checkASyncCalling {
            val previous = this[index].copy()
            variant.nativeSetAt(index, element.nativeRef)
            previous
        }

        override fun contains(element: Variant): Boolean {
            throw UnsupportedOperationException("Not yet implemented")
        }

        override fun containsAll(elements: Collection<Variant>): Boolean {
            throw UnsupportedOperationException("Not yet implemented")
        }

        override fun indexOf(element: Variant): Int {
            throw UnsupportedOperationException("Not yet implemented")
        }

        override fun lastIndexOf(element: Variant): Int {
            throw UnsupportedOperationException("Not yet implemented")
        }

        override fun add(index: Int, element: Variant) {
            throw UnsupportedOperationException("Not yet implemented")
        }

        override fun addAll(index: Int, elements: Collection<Variant>): Boolean {
            throw UnsupportedOperationException("Not yet implemented")
        }

        override fun listIterator(): MutableListIterator<Variant> {
            throw UnsupportedOperationException("Not yet implemented")
        }

        override fun listIterator(index: Int): MutableListIterator<Variant> {
            throw UnsupportedOperationException("Not yet implemented")
        }

        override fun remove(element: Variant): Boolean {
            throw UnsupportedOperationException("Not yet implemented")
        }

        override fun removeAll(elements: Collection<Variant>): Boolean {
            throw UnsupportedOperationException("Not yet implemented")
        }

        override fun removeAt(index: Int): Variant {
            throw UnsupportedOperationException("Not yet implemented")
        }

        override fun retainAll(elements: Collection<Variant>): Boolean {
            throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * A scalar view. Each getter checks NULLPTR and then relies on the Variant typed read to
     * assert the type.
     */
    class Primitive(private val v: Variant) : VariantSubclass(v) {

        fun copy(): Primitive = checkValue {
            SubVariantPool.obtainPrimitive(variant.copy())
        }

        fun asBoolean(): Boolean = checkValue {
            variant.asBoolean()
        }

        fun asInt(): Int = checkValue {
            variant.asInt()
        }

        fun asDouble(): Double = checkValue {
            variant.asDouble()
        }

        fun asString(): String = checkValue {
            variant.asString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Primitive

            return variant == other.variant
        }

        override fun hashCode(): Int {
            return v.hashCode()
        }
    }

    /**
     * The base class of all three views. It holds one mutable Variant and forwards release,
     * validity, pointer and printing calls to it.
     */
    abstract class VariantSubclass(variant: Variant) : PoolingObject {
        var variant: Variant = variant
            @JvmName("variant") get

        fun getVariant(): Variant = variant

        fun release() = variant.release()

        fun isValid(): Boolean = variant.isValid

        fun isNullptr(): Boolean = variant.isNullptr

        fun nativePtr(): Long = variant.nativePtr()

        override fun toString(): kotlin.String = variant.toString()

        /**
         * Frees the native value, hands the Variant to SimpleVariantPool, then points the view at
         * NULLPTR so later checked calls fail. The release must come before the recycle.
         */
        override fun onBackToPool() {
            release()
            SimpleVariantPool.recycle(variant)
            variant = NULLPTR
        }
    }

    /**
     * Takes the key list once, at construction. Values are fetched live from the map on each
     * next().
     */
    class VariantMapIterator(private val map: Map) : Iterator<VariantMapIterator.MapEntry> {

        private var mNextIndex = 0
        private val mKeys = map.keys()

        /**
         * hasNext compares against the live map size, while keys come from the snapshot taken at
         * construction.
         */
        override fun hasNext(): Boolean = mNextIndex < map.size()

        override fun next(): MapEntry {
            check(
                mNextIndex in 0 until map.size()
            )
            // The key comes from the snapshot, and the value from map.get, so it carries the map
            // as its container.
            val key = mKeys[mNextIndex].asString()
            val value = map.get(key)
            // The key list is released after the last key. For a 3-entry map, the third next()
            // raises the index to 3, which is at least 3, so the list is released.
            if (++mNextIndex >= mKeys.sizeDeprecated()) {
                mKeys.release()
            }
            return MapEntry(
                key = key,
                value = value
            )
        }

        /**
         * A data class, so two entries are equal when their keys match and their values pass
         * Variant.equals.
         */
        data class MapEntry(
            override val key: String,
            override val value: Variant
        ) : kotlin.collections.Map.Entry<String, Variant>
    }

    /**
     * Walks the list by index and rereads the size on every call. remove() is unsupported.
     */
    class VariantListIterator(private val list: List) : MutableIterator<Variant> {

        private var mNextIndex = 0

        override fun hasNext(): Boolean = mNextIndex < list.sizeDeprecated()

        override fun next(): Variant {
            val size = list.sizeDeprecated()
            // Calling next() past the end throws IllegalStateException from check, not
            // NoSuchElementException.
            check(
                mNextIndex in 0 until size
            )
            val next = list[mNextIndex]
            mNextIndex++
            return next
        }

        override fun remove() {
            throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
