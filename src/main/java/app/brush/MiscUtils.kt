/*
 * Gathers stateless helpers used across the code. They convert packed dp, sp and px values and
 * merge brush styles and camera configs. They also release assorted resources, turn small int
 * codes into names, forward ReadableConfig queries to its config, and build small strings and
 * maps. BrushStyle.merge relies on mergeBrushStyles. mergeConfigs calls mergeOptionValue once for
 * each option of the extended config.
 */
package app.brush

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Bundle
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.ReadableConfig
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.core.resolutionselector.ResolutionStrategy
import app.image.codec.ExecutorUtils
import app.util.ClassKey
import app.util.ClassSpec
import app.util.FractionPacker
import app.util.IntPacker
import app.util.OffsetPacker
import camera.ResolutionSelectorBuilder
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.util.PreferenceUtils
import com.google.android.gms.internal.measurement.t_2
import fontscaling.FontScaleConverter
import geometry.Size2
import java.util.Collections
import java.util.concurrent.ExecutorService
import lifecycle.ClassSpecOther
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import result.ResultHolder
import selector.ResolutionSelector
import unit.Density
import unit.FontDensity
import unit.TextUnit
import unit.TextUnitConstants
import unit.TextUnitTypes

internal object MiscUtils {
    /**
     * Converts each dimension of a packed dp size to pixels through density and repacks them with
     * the width in the high half. The unspecified sentinel is not converted and yields
     * Size2.Unspecified.
     */
    fun toSizeFromDp(dpSize: Long, density: Density): Long {
        // 9205357640488583168L is the packed unspecified size
        if (dpSize != 9205357640488583168L) {
            return Size2(
                packedValue = OffsetPacker.pack(
                    high = density.toPx(TextUnitConstants.widthOf(dpSize)),
                    low = density.toPx(TextUnitConstants.heightOf(dpSize))
                )
            ).packedValue
        } else {
            return Size2.Unspecified.packedValue
        }
    }

    /**
     * Rejects any non-sp unit with IllegalStateException. It then goes from sp to dp to px through
     * the same Density.
     */
    fun requireSpToPx(sp: Long, fontScale: Density): Float {
        if (!TextUnitTypes.matches(
                value = TextUnit.typeOf(value = sp),
                other = TextUnitTypes.Sp
            )
        ) {
            throw IllegalStateException("Only Sp can convert to Px")
        }
        return fontScale.toPx(fontScale.toDp(sp))
    }

    /**
     * Rounds each pixel dimension with roundToPx and packs the two ints with the width high. The
     * same unspecified-size sentinel yields TextUnitConstants.Unspecified instead.
     */
    fun toSizeOrUnspecified(sizeInPx: Long, density: Density): Long {
        if (sizeInPx != 9205357640488583168L) {
            return IntPacker.pack(
                high = density.roundToPx(Size2.widthOf(sizeInPx)),
                low = density.roundToPx(Size2.heightOf(sizeInPx))
            )
        } else {
            return TextUnitConstants.Unspecified
        }
    }

    /**
     * Converts an sp-typed packed value to a float; the parameter named density is that packed
     * text unit. Below a font scale of 1.03 the value is scaled linearly, so 10 sp at scale 0.9
     * gives 9. At or above 1.03 a FontScaleConverter for that scale is used when one exists,
     * otherwise the same linear product.
     */
    fun spToPx(value: FontDensity, density: Long): Float {
        if (!TextUnitTypes.matches(
                value = TextUnit.typeOf(value = density),
                other = TextUnitTypes.Sp
            )
        ) {
            throw IllegalStateException("Only Sp can convert to Px")
        }
        val scaleTable = FontScaleConverter.table
        if (value.getFontScale() >= 1.03f) {
            val converter = FontScaleConverter.forScale(value.getFontScale())
            if (converter == null) {
                return TextUnit.valueOf(text = density) * value.getFontScale()
            } else {
                return converter.toPx(
                    sp = TextUnit.valueOf(
                        text = density
                    )
                )
            }
        } else {
            return TextUnit.valueOf(text = density) * value.getFontScale()
        }
    }

    /**
     * Results by argument type: both BrushStyle keeps the brush and alpha of other, falling back
     * to the alpha of style only when that of other is NaN. Only other a BrushStyle returns other.
     * Neither a BrushStyle returns other.takeOrElse, falling back to style. Only style a
     * BrushStyle returns style unchanged.
     */
    fun mergeBrushStyles(
        style: Style,
        other: Style
    ): Style {
        if (other is BrushStyle && style is BrushStyle) {
            val value = other.value
            val alpha = other.alpha
            // Mode 0 makes the supplier return style.alpha boxed, hence the Number cast below.
            val alphaSupplier = AlphaOrStyleSupplier(
                style = style,
                mode = 0
            )
            return BrushStyle(
                value = value,
                alpha = if (alpha.isNaN()) (alphaSupplier.invoke() as Number).toFloat() else alpha
            )
        }
        return if (other is BrushStyle && style !is BrushStyle) {
            other
        } else if (other is BrushStyle || style !is BrushStyle) {
            other.takeOrElse(
                defaultValue = AlphaOrStyleSupplier(
                    style = style,
                    mode = 1
                ) as (() -> Style)
            )
        } else {
            style
        }
    }

    /**
     * Works in the reverse direction of spToPx, and here the parameter named density is the pixel
     * amount. Below a 1.03 font scale it divides, so 18 px at scale 0.9 becomes 20 sp. Otherwise
     * it uses a matching FontScaleConverter, or the same division when none exists. The result is
     * packed with the Sp type tag.
     */
    fun pxToSp(value: FontDensity, density: Float): Long {
        val scaleTable = FontScaleConverter.table
        // 4294967296L is the Sp unit type
        if (value.getFontScale() >= 1.03f) {
            val converter = FontScaleConverter.forScale(
                fontScale = value.getFontScale()
            )
            return FractionPacker.pack(
                if (converter != null) converter.toSp(px = density) else density / value.getFontScale(),
                4294967296L
            )
        } else {
            return FractionPacker.pack(density / value.getFontScale(), 4294967296L)
        }
    }

    /**
     * Builds a one-entry mutable map keyed by the given class. classSpecOtherMap below does the
     * same for ClassSpecOther.
     */
    fun classSpecMap(clazz: Class<*>, spec: ClassSpec): HashMap<Class<*>, ClassSpec> {
        val map = HashMap<Class<*>, ClassSpec>()
        map[clazz] = spec
        return map
    }

    fun classSpecOtherMap(clazz: Class<*>, spec: ClassSpecOther): HashMap<Class<*>, ClassSpecOther> {
        val map = HashMap<Class<*>, ClassSpecOther>()
        map[clazz] = spec
        return map
    }

    /**
     * Creates builder.w on first use and stores a ClassSpec under the ClassKey class. It then
     * passes ResultHolder builder.x and an unmodifiable copy of the map, so later writes to
     * builder.w do not reach the holder. builder.x must be a String or the cast throws.
     */
    fun buildResultHolder(value: Int, builder: t_2): ResultHolder {
        val spec = ClassSpec(value)
        if (builder.w == null) {
            builder.w = HashMap<Any?, Any?>()
        }
        (builder.w as HashMap<Any?, Any?>)[ClassKey::class.java] = spec
        return ResultHolder(
            builder.x as String,
            if (builder.w == null) Collections.EMPTY_MAP
            else Collections.unmodifiableMap(HashMap(builder.w as HashMap<Any?, Any?>))
        )
    }

    /**
     * Every non-null argument matches the first check and is closed through close(). A null
     * argument fails every type check and ends in IllegalArgumentException.
     */
    fun closeCompat(closeable: AutoCloseable?) {
        if (closeable is AutoCloseable) {
            closeable.close()
            return
        }
        if (closeable is ExecutorService) {
            ExecutorUtils.closeExecutor(closeable)
            return
        }
        if (closeable is TypedArray) {
            closeable.recycle()
            return
        }
        if (closeable is MediaMetadataRetriever) {
            closeable.release()
            return
        }
        if (closeable is MediaDrm) {
            closeable.release()
            return
        }
        if (closeable is DrmManagerClient) {
            closeable.release()
            return
        }
        if (closeable !is ContentProviderClient) {
            throw IllegalArgumentException()
        }
        closeable.release()
    }

    /**
     * Throws ClassCastException for any non-null value and returns normally only for null.
     */
    fun throwIfNotNull(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    fun copyToUnmodifiable(map: HashMap<*, *>) {
        Collections.unmodifiableMap(HashMap<Any?, Any?>(map))
    }

    /**
     * Sets the class loader of the class as the bundle's loader before the lookup, so any
     * parcelled contents that containsKey unpacks are read with it. The bundle keeps that loader
     * for later calls too.
     */
    @JvmStatic
    fun containsKeyWithClassLoader(bundle: Bundle, paramName: String, clazz: Class<*>, key: String): Boolean {
        bundle.classLoader = clazz.classLoader
        return bundle.containsKey(key)
    }

    /**
     * The nullable string plus operator writes a null argument as the text null, so (a, null, b)
     * gives anullb. concat below behaves the same way.
     */
    fun concat3(first: String?, second: String?, third: String?): String {
        return first + second + third
    }

    /**
     * Two null configs give the empty bundle. Otherwise the base options are copied first and each
     * extended option is then laid over them. The mutable result is frozen into an OptionsBundle.
     */
    fun mergeConfigs(extendedConfig: Config?, baseConfig: Config?): OptionsBundle {
        if (extendedConfig == null && baseConfig == null) {
            return OptionsBundle.emptyBundle()
        }
        val merged: MutableOptionsBundle = if (baseConfig != null) {
            MutableOptionsBundle.from(baseConfig)
        } else {
            MutableOptionsBundle.create()
        }
        if (extendedConfig != null) {
            // The option set is cast so each option can be passed to mergeOptionValue as
            // Config.Option<Any?>.
            for (option in extendedConfig.listOptions() as Set<Config.Option<Any?>>) {
                mergeOptionValue(merged, baseConfig, extendedConfig, option)
            }
        }
        return OptionsBundle.from(merged)
    }

    /**
     * Copies one option from extendedConfig into merged at the priority extendedConfig gives it.
     * The resolution selector is merged field by field instead of being replaced.
     */
    fun mergeOptionValue(
        merged: MutableOptionsBundle,
        baseConfig: Config?,
        extendedConfig: Config,
        option: Config.Option<Any?>
    ) {
        if (option == ImageOutputConfig.OPTION_RESOLUTION_SELECTOR) {
            // Values set on the extended selector override those of the base selector
            var selector = extendedConfig.retrieveOption(option, null) as ResolutionSelector?
            val baseSelector = baseConfig?.retrieveOption(option, null) as ResolutionSelector?
            val priority = extendedConfig.getOptionPriority(option)
            // With no extended selector the base one is used as is, and it may itself be null.
            if (selector == null) {
                selector = baseSelector
            } else if (baseSelector != null) {
                // Starts from the base selector and overwrites only the fields the extended
                // selector sets. A base with aspect ratio A and strategy R plus an extended
                // selector holding only filter F yields A, R and F.
                val builder = ResolutionSelectorBuilder.from(baseSelector)
                if (selector.aspectRatioStrategy != null) {
                    builder.aspectRatioStrategy = selector.aspectRatioStrategy
                }
                if (selector.resolutionStrategy != null) {
                    builder.resolutionStrategy = selector.resolutionStrategy
                }
                if (selector.resolutionFilter != null) {
                    builder.resolutionFilter = selector.resolutionFilter
                }
                // An allowed resolution mode of 0 counts as unset and leaves the base mode in
                // place.
                if (selector.allowedResolutionMode != 0) {
                    builder.allowedResolutionMode = selector.allowedResolutionMode
                }
                selector = ResolutionSelector(
                    builder.aspectRatioStrategy as AspectRatioStrategy?,
                    builder.resolutionStrategy as ResolutionStrategy?,
                    builder.resolutionFilter as ResolutionFilter?,
                    builder.allowedResolutionMode
                )
            }
            merged.insertOption(option, priority, selector)
            return
        }
        merged.insertOption(option, extendedConfig.getOptionPriority(option), extendedConfig.retrieveOption(option))
    }

    /**
     * Any other value returns the four-letter text null, not a null reference; directionName and
     * jsonTokenName below do the same.
     */
    fun securityProtocolName(value: Int): String {
        return when (value) {
            1 -> "TLS"
            2 -> "PLAINTEXT"
            else -> "null"
        }
    }

    fun directionName(value: Int): String {
        return when (value) {
            1 -> "INBOUND"
            2 -> "OUTBOUND"
            else -> "null"
        }
    }

    fun jsonTokenName(value: Int): String {
        return when (value) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }
    }

    /**
     * This and the following config helpers only forward to holder.config and add no behaviour of
     * their own.
     */
    fun containsOption(holder: ReadableConfig, option: Config.Option<Any?>): Boolean {
        return holder.config.containsOption(option)
    }

    fun findOptions(holder: ReadableConfig, matcher: Config.OptionMatcher) {
        holder.config.findOptions("", matcher)
    }

    fun getOptionPriority(holder: ReadableConfig, option: Config.Option<Any?>): Config.OptionPriority {
        return holder.config.getOptionPriority(option)
    }

    fun getPriorities(holder: ReadableConfig, option: Config.Option<Any?>): Set<*> {
        return holder.config.getPriorities(option)
    }

    fun listOptions(holder: ReadableConfig): Set<*> {
        return holder.config.listOptions()
    }

    fun retrieveOption(holder: ReadableConfig, option: Config.Option<Any?>): Any? {
        return holder.config.retrieveOption(option)
    }

    fun retrieveOptionOrDefault(holder: ReadableConfig, option: Config.Option<Any?>, defaultValue: Any?): Any? {
        return holder.config.retrieveOption(option, defaultValue)
    }

    fun retrieveOptionWithPriority(holder: ReadableConfig, option: Config.Option<Any?>, priority: Config.OptionPriority): Any? {
        return holder.config.retrieveOptionWithPriority(option, priority)
    }

    /**
     * An infinite pixel value returns Int.MAX_VALUE. Finite values round half up, so 2.5 gives 3,
     * and NaN gives 0 through Math.round.
     */
    fun dpToRoundedPx(dp: Float, density: Density): Int {
        val px = density.toPx(dp)
        if (java.lang.Float.isInfinite(px)) {
            return Int.MAX_VALUE
        }
        return Math.round(px)
    }

    /**
     * Only an identity match on Modifier.Companion is skipped, and only when it is passed
     * as second. Otherwise both are wrapped in order.
     */
    fun combineModifiers(first: Modifier, second: Modifier): Modifier {
        if (second === Modifier.Companion) {
            return first
        }
        return CombinedModifier(first, second)
    }

    fun createClassSpec(map: HashMap<*, *>, value: Int): ClassSpec {
        Collections.unmodifiableMap(HashMap<Any?, Any?>(map))
        return ClassSpec(value)
    }

    fun createClassSpecOther(map: HashMap<*, *>, value: Int): ClassSpecOther {
        Collections.unmodifiableMap(HashMap<Any?, Any?>(map))
        return ClassSpecOther(value)
    }

    /**
     * Builds a new PreferenceUtils on every call and returns its profileData, which may be null.
     */
    fun loadProfileData(): ProfileData? {
        return PreferenceUtils().profileData
    }

    fun classCastFor(value: Any): ClassCastException {
        value.javaClass
        return ClassCastException()
    }

    fun classCastForNext(iterator: Iterator<*>): ClassCastException {
        iterator.next()!!.javaClass
        return ClassCastException()
    }

    fun concat(first: String?, second: String?): String {
        return first + second
    }

    /**
     * StringBuilder.append writes a null second or third argument as the text null.
     */
    fun concatWithBuilder(first: String, second: String?, third: String?): String {
        return StringBuilder(first).append(second).append(third).toString()
    }

    /**
     * Appends to the caller's builder, changing it in place, and returns the whole contents of
     * that builder rather than only the appended part.
     */
    fun appendIntAndString(builder: StringBuilder, number: Int, text: String?): String {
        builder.append(number)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    /**
     * The flag is written as true or false, followed by the character.
     */
    fun appendBooleanAndChar(builder: StringBuilder, flag: Boolean, character: Char): String {
        builder.append(flag)
        builder.append(character)
        return builder.toString()
    }
}
