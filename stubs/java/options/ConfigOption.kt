/* The CameraX option matcher under the name R8 gave it in the app's MiscUtils. */
package options

typealias ConfigOption = androidx.camera.core.impl.Config.OptionMatcher
