package app.drawing

import app.text.TextLayoutBuilder
import app.util.Size2
import kotlin.jvm.internal.Lambda

/** Zero-argument lambda; [kind] selects which body runs on [receiver]. */
class ShaderBrushLambda(@JvmField val kind: Int, @JvmField val receiver: Any?) :
  Lambda<Any?>(0), Function0<Any?> {
  /**
   * Kind 0 returns a shader only for a specified, non-empty size, otherwise null; any other kind
   * builds the text layout.
   */
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val t = receiver as CalculationInput
        // 9205357640488583168L is the sentinel value of an unspecified size
        return if (t.size != 9205357640488583168L && Size2.isEmpty(t.size) == false) {
          t.getShaderBrush().createShader(t.size)
        } else {
          null
        }
      }
      else -> return TextLayoutBuilder.build(receiver as TextLayoutBuilder)
    }
  }
}
