package graphics.colorspace

import app.util.TransferFunctions

/**
 * Transfer function of an RGB color space with clamping to [RgbColorSpace.transferA]..[RgbColorSpace.transferB].
 *
 * [kind] 0 clamps the input and applies [RgbColorSpace.eotfOrig]; any other value applies
 * [RgbColorSpace.oetfOrig] and clamps its result.
 */

internal class TransferFunctionLambda(val colorSpace: RgbColorSpace, val kind: Int) : (Double) -> Double {
    override fun invoke(p1: Double): Double {
        // Clamping always applies on the encoded side: to the input before decoding, and to the
        // output after encoding.
        if (kind == 0) {
            return colorSpace.eotfOrig(TransferFunctions.clamp(p1, colorSpace.transferA, colorSpace.transferB))
        }else {
            return TransferFunctions.clamp(colorSpace.oetfOrig(p1), colorSpace.transferA, colorSpace.transferB)
        }
    }
}
