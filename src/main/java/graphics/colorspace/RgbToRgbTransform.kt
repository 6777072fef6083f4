/*
 * Converts packed colors from one RGB color space to another. It decodes each channel with the
 * source EOTF, applies one 3x3 matrix and encodes with the destination OETF, leaving alpha
 * unchanged. The matrix is built once at construction. It maps source RGB to XYZ and then to
 * destination RGB, with Bradford adaptation to D50 whenever the white points differ.
 */
package graphics.colorspace

import graphics.color.Color2
import graphics.color.RgbConverter

/**
 * Converts colors between two RGB color spaces with a precomputed 3x3 matrix.
 * When the white points differ, both sides are adapted to D50 with the Bradford matrix.
 */
internal class RgbToRgbTransform(
    val source: RgbColorSpace,
    val destination: RgbColorSpace,
    renderIntent: Int
) : ColorSpaceConnector(source, destination, source, destination, renderIntent) {

    /**
     * Depends on transform, which is ready once construction finishes.
     */
    override fun convert(color: Long): Long {
        val r = Color2.red(color)
        val g = Color2.green(color)
        val b = Color2.blue(color)
        val a = Color2.alpha(color)

        // Turns the encoded channel values into linear light before the matrix is applied.
        val r2 = source.eotfFunc(r.toDouble()).toFloat()
        val g2 = source.eotfFunc(g.toDouble()).toFloat()
        val b2 = source.eotfFunc(b.toDouble()).toFloat()

        // The matrix is read column-major. Indices 0..2 form the column applied to r2, so for the
        // identity matrix dr equals r2.
        val dr = transform[0] * r2 + transform[3] * g2 + transform[6] * b2
        val dg = transform[1] * r2 + transform[4] * g2 + transform[7] * b2
        val db = transform[2] * r2 + transform[5] * g2 + transform[8] * b2

        return RgbConverter.pack(
            destination.oetfFunc(dr.toDouble()).toFloat(),
            destination.oetfFunc(dg.toDouble()).toFloat(),
            destination.oetfFunc(db.toDouble()).toFloat(), a, destination
        )
    }

    /**
     * With equal white points, no adaptation is needed. The matrix is simply the destination's
     * XYZ-to-RGB matrix times the source's RGB-to-XYZ matrix.
     */
    val transform: FloatArray = if (ColorSpaceMath.whitePointsEqual(source.whitePoint, destination.whitePoint)) {
        ColorSpaceMath.multiply3x3(destination.getInverseTransform(), source.getTransform())
    } else {
        var sourceTransform = source.getTransform()
        var destinationInverseTransform = destination.getInverseTransform()
        val sourceWhitePoint = source.whitePoint.xyz
        val destinationWhitePoint = destination.whitePoint.xyz

        // A source not already at D50 gets its RGB-to-XYZ matrix moved to D50. Each call gets its
        // own copy of the D50 XYZ values.
        if (!ColorSpaceMath.whitePointsEqual(source.whitePoint, StandardIlluminants.d50)) {
            sourceTransform = ColorSpaceMath.multiply3x3(
                ColorSpaceMath.adaptationMatrix(
                    ChromaticAdaptation.bradford.transform,
                    sourceWhitePoint,
                    StandardIlluminants.d50Xyz.copyOf()
                ),
                source.getTransform()
            )
        }
        // The destination's forward matrix is adapted to D50 first and then inverted, which gives
        // a D50 XYZ-to-destination RGB mapping.
        if (!ColorSpaceMath.whitePointsEqual(destination.whitePoint, StandardIlluminants.d50)) {
            destinationInverseTransform = ColorSpaceMath.invert3x3(
                ColorSpaceMath.multiply3x3(
                    ColorSpaceMath.adaptationMatrix(
                        ChromaticAdaptation.bradford.transform,
                        destinationWhitePoint,
                        StandardIlluminants.d50Xyz.copyOf()
                    ),
                    destination.getTransform()
                )
            )
        }

        // Combines the two matrices as destinationInverse × source-side matrix, so one multiply
        // per pixel covers the whole chain.
        ColorSpaceMath.multiply3x3(
            destinationInverseTransform,
            // The absolute intent additionally scales by the ratio of the two white points
            if (renderIntent == ColorSpaceMath.Absolute) {
                ColorSpaceMath.multiplyVector(
                    floatArrayOf(
                        sourceWhitePoint[0] / destinationWhitePoint[0],
                        sourceWhitePoint[1] / destinationWhitePoint[1],
                        sourceWhitePoint[2] / destinationWhitePoint[2]
                    ), sourceTransform
                )
            } else {
                // Any intent other than Absolute keeps the D50-adapted source matrix unscaled.
                sourceTransform
            }
        )
    }



}
