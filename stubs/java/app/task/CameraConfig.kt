/* The CameraX configuration types under the names R8 gave them in the app's MiscUtils. */
package app.task

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.ReadableConfig

typealias ConfigHolder = ReadableConfig
typealias ConfigKey = Config.Option<Any?>
typealias ConfigSource = Config
typealias ConfigValue = Config.OptionPriority
typealias ImmutableConfig = OptionsBundle
typealias MutableConfig = MutableOptionsBundle

object ConfigKeys {
    val RESOLUTION_SELECTOR: Config.Option<*> = ImageOutputConfig.OPTION_RESOLUTION_SELECTOR
}
